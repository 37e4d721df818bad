package app.news.detail.related.video;

import com.bytedance.sdk.dp.core.vod.DPPlayerView;

/**
 * A news detail's video and ads: the player, where it played to, whether it plays or has ended, and the ids and
 * params that its ad events carry.
 */
public class MapUtils {
    public static class PlayState {
        public boolean isPlaying;
        public boolean isFinished;
    }

    public final PlayState playState = new PlayState();
    public DPPlayerView player;
    public long playPosition;
    public String logId;
    public String adId;
    public WeightedList weightedList;

    /** Plays the detail's video card. */
    public void startPlay() {
        player.oo0ooo00.O000(weightedList.videoCard.videoUrl, null);
        player.o0OoOo0o();
        playState.isPlaying = true;
    }
}

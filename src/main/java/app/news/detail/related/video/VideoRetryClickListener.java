/*
 * Resets the holder's play position to 0 and clears its playing and finished flags. It then runs
 * the same player calls and startPlay as NetworkPlayClickListener.
 */
package app.news.detail.related.video;

import android.view.View;

/**
 * 重置播放状态，从头重新播放
 */
public class VideoRetryClickListener implements View.OnClickListener {

    public final MapUtils holder;

    public VideoRetryClickListener(MapUtils holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Unlike NetworkPlayClickListener, this handler does no network check.
        holder.playPosition = 0;
        holder.playState.isPlaying = false;
        holder.playState.isFinished = false;
        holder.player.o0O0o0Oo();
        holder.player.oO000oO0();
        holder.player.setLooping(false);
        holder.startPlay();
    }
}

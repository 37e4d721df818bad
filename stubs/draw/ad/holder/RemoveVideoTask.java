// Part of the ByteDance DP content SDK stand-in (its draw list, renamed), which can't be had: logs a video dropped from the shared list (kept in memory only).
package draw.ad.holder;

import android.util.Log;

import app.video.model.VideoCardData;

public class RemoveVideoTask implements Runnable {
    public final VideoListCache cache;
    public final VideoCardData card;

    public RemoveVideoTask(VideoListCache cache, VideoCardData card) {
        this.cache = cache;
        this.card = card;
    }

    @Override
    public void run() {
        Log.d("VideoListCache", "removed " + card.groupId + ", " + cache.videoList.size() + " left");
    }
}

// Part of the ByteDance DP content SDK stand-in (its draw list, renamed), which can't be had: the shared list of draw videos, in memory.
package draw.ad.holder;

import java.util.ArrayList;
import java.util.List;

import app.video.model.VideoCardData;

public class VideoListCache {
    private static final VideoListCache instance = new VideoListCache();
    public final List<VideoCardData> videoList = new ArrayList<>();

    public static VideoListCache getInstance() {
        return instance;
    }
}

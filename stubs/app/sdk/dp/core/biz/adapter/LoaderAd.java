// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: a loaded ad's video, over its Pangle custom video; seekTo reports the position it paused at.
package app.sdk.dp.core.biz.adapter;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public class LoaderAd {
    public TTFeedAd.CustomizeVideo customVideo;

    public LoaderAd(TTFeedAd.CustomizeVideo customVideo) {
        this.customVideo = customVideo;
    }

    public String getVideoUrl() {
        return customVideo == null ? null : customVideo.getVideoUrl();
    }

    public void seekTo(long position) {
        if (customVideo != null) customVideo.reportVideoPause(position);
    }
}

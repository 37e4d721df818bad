// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: the related video's player state; the stand-in plays nothing, so it keeps only whether it plays fullscreen.
package app.sdk.dp.core.news.related;

import app.news.detail.related.video.RelatedItemView;

public class RelatedVideoController {
    public static void updateVideoState(RelatedItemView owner) {
        owner.videoLayout.requestLayout();
    }

    public static void setPlaying(RelatedItemView owner, boolean fullscreen) {
        owner.playingFullscreen = fullscreen;
    }
}

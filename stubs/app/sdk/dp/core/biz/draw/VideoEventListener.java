// Part of the ByteDance DP content SDK stand-in (its draw ads, renamed), which can't be had: what the app hears of the draw page's videos.
package app.sdk.dp.core.biz.draw;

public interface VideoEventListener {
    void onVideoError();

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoFinish();
}

// Part of the ByteDance DP content SDK stand-in (its player, renamed), which can't be had: what its player view reports.
package app.sdk.dp.core.player.listener;

public interface VideoListener {
    void onError(int code, String message, Throwable error);

    void onRenderStart();

    void onReady();

    void onFinish();

    /** -42 paused, -41 resumed. */
    void onSwitchState(int state, int extra);

    void onProgress(long progress);

    void onStopped(int state, int extra);
}

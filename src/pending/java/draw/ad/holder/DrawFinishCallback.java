package draw.ad.holder;

import sdk.core.ui.widget.draw.ad.NativeExpressAd;

public class DrawFinishCallback
        implements NativeExpressAd.AdCompleteListener {

    public final DrawVideoAdHolder host;

    public DrawFinishCallback(DrawVideoAdHolder host) {
        this.host = host;
    }

    /**
     * Counts the finish, then resets and releases the video before showing the current ad again.
     * If that ad is not ready, both play flags clear and the cover shows.
     */
    @Override
    public void onFinish() {
        host.finishCount++;
        host.resetVideo();
        host.releaseVideo();
        if (host.currentAd != null) {
            host.showAd(host.currentAd);
        }
        if (!host.isAdReady(host.currentAd)) {
            host.pendingStart = false;
            host.completed = false;
            DrawVideoAdHolder.showCover(host);
        }
    }

    @Override
    public void onCancel() {
    }
}

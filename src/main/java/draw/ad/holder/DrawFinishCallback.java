/*
 * On the ad's complete signal, counts the finish, resets the holder's flags and shows the ad bar
 * when ad data exists. When that data is not ready, it clears pendingStart and completed and shows
 * the cover. Cancel does nothing.
 */
package draw.ad.holder;

import app.sdk.dp.core.biz.ad.NativeExpressAd;
import app.sdk.dp.core.biz.draw.DrawVideoAdHolder;

public class DrawFinishCallback
        implements NativeExpressAd.AdCompleteListener {

    public final DrawVideoAdHolder host;

    public DrawFinishCallback(DrawVideoAdHolder host) {
        this.host = host;
    }

    @Override
    public void onFinish() {
        host.finishCount++;
        host.resetFlags();
        host.playerView.o0O0o0Oo();
        if (host.adData != null) {
            host.showAdBar(host.adData);
        }
        if (!host.isAdReady(host.adData)) {
            host.pendingStart = false;
            host.completed = false;
            DrawVideoAdHolder.showCover(host);
        }
    }

    @Override
    public void onCancel() {
    }
}

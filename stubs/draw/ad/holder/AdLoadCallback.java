// Part of the ByteDance DP content SDK stand-in (its draw list, renamed), which can't be had: hands an ad card's loaded ad to its holder
// (unless released meanwhile), which shows it.
package draw.ad.holder;

import android.util.Log;

import app.sdk.dp.core.biz.ad.NativeExpressAd;

public class AdLoadCallback {
    public final DrawAdViewHolder holder;

    public AdLoadCallback(DrawAdViewHolder holder) {
        this.holder = holder;
    }

    public void onLoad(NativeExpressAd ad) {
        if (!holder.released) {
            holder.adController = ad;
            holder.renderAdContent();
        }
    }

    public void onFail(int code, String message) {
        Log.w("DrawAdViewHolder", "ad load failed: " + code + " " + message);
    }
}

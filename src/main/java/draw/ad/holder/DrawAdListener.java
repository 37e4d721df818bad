/*
 * Reports show and click events for a draw ad. Each callback first records the event with the
 * shared AdEventReporter using the holder's request params. It then notifies the holder's
 * IDPAdListener, if one exists, with params the holder builds.
 */
package draw.ad.holder;

import android.view.View;

import com.bytedance.sdk.dp.IDPAdListener;

import sdk.core.content.ad.support.base.AdEventReporter;
import app.sdk.dp.core.biz.ad.NativeExpressAd;
import app.sdk.dp.core.biz.draw.DrawVideoAdHolder;

public class DrawAdListener
        implements NativeExpressAd.ExpressAdCallback {

    public final DrawVideoAdHolder holder;

    public DrawAdListener(DrawVideoAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdShow(NativeExpressAd ad) {
        AdEventReporter.getInstance()
                .reportShow(holder.requestParams);
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdShow(holder.buildEventParams());
        }
    }

    @Override
    public void onAdClick(View view, NativeExpressAd ad) {
        AdEventReporter.getInstance()
                .reportClick(holder.requestParams);
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdClicked(holder.buildEventParams());
        }
    }

    /**
     * A button click is reported exactly like a click on the ad body, through reportClick and
     * onDPAdClicked, so these receivers cannot tell the two apart.
     */
    @Override
    public void onAdButtonClick(View view, NativeExpressAd ad) {
        AdEventReporter.getInstance()
                .reportClick(holder.requestParams);
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdClicked(holder.buildEventParams());
        }
    }
}

// Part of the ByteDance DP content SDK stand-in (its draw list, renamed), which can't be had: an ad card's show and clicks, reported
// to the event reporter and to the app's ad listener of its slot.
package draw.ad.holder;

import android.view.View;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

import app.sdk.dp.core.biz.ad.NativeExpressAd;
import sdk.core.content.ad.support.base.AdEventReporter;
import sdk.core.content.ad.support.base.ListenerRegistry;

public class AdListenerImpl implements NativeExpressAd.ExpressAdCallback {
    public final DrawAdViewHolder holder;
    public final int position;
    public final NativeExpressAd ad;
    public final Map<String, Object> extras;

    public AdListenerImpl(DrawAdViewHolder holder, int position, NativeExpressAd ad, Map<String, Object> extras) {
        this.holder = holder;
        this.position = position;
        this.ad = ad;
        this.extras = extras;
    }

    private IDPAdListener listener() {
        return holder.adRequest == null ? null : ListenerRegistry.getInstance().listeners.get(holder.adRequest.listenerKey);
    }

    private Map<String, Object> params() {
        Map<String, Object> params = new HashMap<>();
        params.put("ad_id", holder.adRequest.codeId);
        params.put("request_id", ad.getRequestId());
        if (extras != null) params.putAll(extras);
        return params;
    }

    @Override
    public void onAdShow(NativeExpressAd ad) {
        AdEventReporter.getInstance().reportShow(holder.adRequest);
        if (listener() != null) listener().onDPAdShow(params());
    }

    @Override
    public void onAdClick(View view, NativeExpressAd ad) {
        AdEventReporter.getInstance().reportClick(holder.adRequest);
        if (listener() != null) listener().onDPAdClicked(params());
    }

    @Override
    public void onAdButtonClick(View view, NativeExpressAd ad) {
        onAdClick(view, ad);
    }
}

/*
 * Sends express-ad show and click callbacks to two places: first the internal AdEventReporter,
 * keyed by the holder's log id, and then, when the holder's news params carry an ad listener, the
 * host's listener. The host receives a map holding the ad id, the request id and any extra params.
 * Both click callbacks send the same report and the same onDPAdClicked call. The holder and the
 * extra map are kept by reference and read at each callback, so changes made to them after
 * construction appear in later events.
 */
package app.news.detail.related.video;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.HashMap;
import java.util.Map;

import sdk.core.content.ad.support.base.AdEventReporter;
import app.content.widget.core.base.ad.NativeExpressAd;
import app.content.widget.core.base.adimpl.CacheEntry;

public class AdEventListener implements NativeExpressAd.ExpressAdCallback {

    public final MapUtils holder;
    public final Map extraParams;

    public AdEventListener(MapUtils holder, Map extraParams) {
        this.holder = holder;
        this.extraParams = extraParams;
    }

    @Override
    public void onShow(NativeExpressAd ad) {
        // Reporting comes before the null checks, so internal stats are recorded even when the
        // host set no ad listener.
        AdEventReporter.getInstance().reportShow(holder.logId);

        if (holder.weightedList == null || holder.weightedList.newsParams == null
                || holder.weightedList.newsParams.mAdListener == null) {
            return;
        }
        DPWidgetNewsParams newsParams = holder.weightedList.newsParams;
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("ad_id", holder.adId);
        // The ad must be a CacheEntry; any other NativeExpressAd passed here throws
        // ClassCastException.
        eventData.put("request_id", ((CacheEntry) ad).getRequestId());
        if (extraParams != null) {
            // Extras go in after ad_id and request_id, so an extra entry with either key
            // overwrites the built-in value.
            eventData.putAll(extraParams);
        }
        newsParams.mAdListener.onDPAdShow(eventData);
    }

    @Override
    public void onClick(View view, NativeExpressAd ad) {
        AdEventReporter.getInstance().reportClick(holder.logId);

        if (holder.weightedList == null || holder.weightedList.newsParams == null
                || holder.weightedList.newsParams.mAdListener == null) {
            return;
        }
        DPWidgetNewsParams newsParams = holder.weightedList.newsParams;
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("ad_id", holder.adId);
        eventData.put("request_id", ((CacheEntry) ad).getRequestId());
        if (extraParams != null) {
            eventData.putAll(extraParams);
        }
        newsParams.mAdListener.onDPAdClicked(eventData);
    }

    /**
     * Mirrors onClick, so a click on either area counts as the same kind of click.
     */
    @Override
    public void onClickArea(View view, NativeExpressAd ad) {
        AdEventReporter.getInstance().reportClick(holder.logId);

        if (holder.weightedList == null || holder.weightedList.newsParams == null
                || holder.weightedList.newsParams.mAdListener == null) {
            return;
        }
        DPWidgetNewsParams newsParams = holder.weightedList.newsParams;
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("ad_id", holder.adId);
        eventData.put("request_id", ((CacheEntry) ad).getRequestId());
        if (extraParams != null) {
            eventData.putAll(extraParams);
        }
        newsParams.mAdListener.onDPAdClicked(eventData);
    }
}

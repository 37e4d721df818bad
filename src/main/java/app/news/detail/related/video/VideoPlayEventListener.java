/*
 * Reports an ad's video playback events, start, pause, continue and complete, in the same way
 * AdEventListener reports show and click. Each event is first recorded by AdEventReporter under
 * the holder's log id. Then, when the holder's news params have an ad listener, the host gets a
 * map of ad_id, request_id and the extras. Size, load and progress callbacks are ignored.
 */
package app.news.detail.related.video;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.HashMap;
import java.util.Map;

import sdk.core.content.ad.support.base.AdEventReporter;
import app.content.widget.core.base.ad.NativeExpressAd;
import app.content.widget.core.base.adimpl.VideoCacheEntry;

public class VideoPlayEventListener implements NativeExpressAd.ToggleCallback {

    public final MapUtils holder;
    public final Map extraParams;

    public VideoPlayEventListener(MapUtils holder, Map extraParams) {
        this.holder = holder;
        this.extraParams = extraParams;
    }

    /**
     * Does nothing; size changes are not reported.
     */
    @Override
    public void onSizeChanged(int width, int height) {

    }

    /**
     * Does nothing; a finished load is not reported.
     */
    @Override
    public void onLoaded(NativeExpressAd ad) {

    }

    @Override
    public void onContinue(NativeExpressAd ad) {
        // Reporting comes before the null checks, so internal stats are kept even without a host
        // listener.
        AdEventReporter.getInstance().reportPlayContinue(holder.logId);

        if (holder.weightedList == null || holder.weightedList.newsParams == null
                || holder.weightedList.newsParams.mAdListener == null) {
            return;
        }
        DPWidgetNewsParams newsParams = holder.weightedList.newsParams;
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("ad_id", holder.adId);
        // The ad must be a VideoCacheEntry, or this cast throws ClassCastException.
        eventData.put("request_id", ((VideoCacheEntry) ad).getRequestId());
        if (extraParams != null) {
            // Extras are added last, so an extra entry named ad_id or request_id replaces the
            // built-in value.
            eventData.putAll(extraParams);
        }
        newsParams.mAdListener.onDPAdPlayContinue(eventData);
    }

    @Override
    public void onPause(NativeExpressAd ad) {
        AdEventReporter.getInstance().reportPlayPause(holder.logId);

        if (holder.weightedList == null || holder.weightedList.newsParams == null
                || holder.weightedList.newsParams.mAdListener == null) {
            return;
        }
        DPWidgetNewsParams newsParams = holder.weightedList.newsParams;
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("ad_id", holder.adId);
        eventData.put("request_id", ((VideoCacheEntry) ad).getRequestId());
        if (extraParams != null) {
            eventData.putAll(extraParams);
        }
        newsParams.mAdListener.onDPAdPlayPause(eventData);
    }

    @Override
    public void onComplete(NativeExpressAd ad) {
        AdEventReporter.getInstance().reportPlayComplete(holder.logId);

        if (holder.weightedList == null || holder.weightedList.newsParams == null
                || holder.weightedList.newsParams.mAdListener == null) {
            return;
        }
        DPWidgetNewsParams newsParams = holder.weightedList.newsParams;
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("ad_id", holder.adId);
        eventData.put("request_id", ((VideoCacheEntry) ad).getRequestId());
        if (extraParams != null) {
            eventData.putAll(extraParams);
        }
        newsParams.mAdListener.onDPAdPlayComplete(eventData);
    }

    /**
     * Does nothing; progress ticks are never forwarded.
     */
    @Override
    public void onProgressUpdate(long current, long total) {

    }

    @Override
    public void onStart(NativeExpressAd ad) {
        AdEventReporter.getInstance().reportPlayStart(holder.logId);

        if (holder.weightedList == null || holder.weightedList.newsParams == null
                || holder.weightedList.newsParams.mAdListener == null) {
            return;
        }
        DPWidgetNewsParams newsParams = holder.weightedList.newsParams;
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("ad_id", holder.adId);
        eventData.put("request_id", ((VideoCacheEntry) ad).getRequestId());
        if (extraParams != null) {
            eventData.putAll(extraParams);
        }
        newsParams.mAdListener.onDPAdPlayStart(eventData);
    }
}

/*
 * Queues ad loads, counts ready ads and shows ads, all keyed by an ad id. Each operation first
 * gets the request builder's current entry list and then finds the entry for the id in it. When
 * the list or the entry is missing, the error is logged. Load and show also send an ERROR record
 * to the callback and return a failure value, while count returns 0. Otherwise load hands a timed
 * request to the load manager, count asks the pool, and show starts a session on the host window.
 */
package app.ad.loader2

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import app.ad.core.actions.AdDelegate
import app.ad.core.actions.AdPlatform
import app.ad.core.actions.RequestBuilder
import app.ui.host.HostCallback
import app.ui.host.HostWindow
import ad.model.AdRecord
import ad.request.state.AdRequest
import app.log.LogHelper
import app.library.model.AdCallback
import app.ad.load.manager.AdLoadManager
import app.ad.loader3.AdRequest as AdLoadRequest
import app.ad.loader3.AdPool
import text.builder.TextBuilder
import app.util.text.decode.impl.TextDecoder
import strings.codec.StringDecoder

class AdLoader : AdDelegate {
    /**
     * Returns true only once the request is queued. On that path the callback is not called here;
     * it goes into the queued request instead.
     */
    override fun loadAd(adId: String, callback: AdCallback<AdRecord<AdRequest>>): Boolean {
        val adRequest = AdRequest(adId)
        val entryList = RequestBuilder.getInstance().currentEntry()
        if (entryList == null) {
            LogHelper.error(
                AdPlatform.DEFAULT,
                StringDecoder.decode(byteArrayOf(), 211),
                StringDecoder.decode(byteArrayOf(), 204)
            )
            // A missing list is reported twice: through the callback with an ERROR record and
            // through the false return value.
            callback.accept(
                AdRecord(
                    adRequest,
                    AdStatus.ERROR,
                    StringDecoder.decode(byteArrayOf(), 134)
                )
            )
            return false
        }
        // Unlike the missing-list case, the log and callback messages built below include the
        // requested id.
        val entry = entryList.findEntry(adId, 0)
        if (entry == null) {
            val tag = TextDecoder.decode(byteArrayOf(), 145)
            val builder = StringBuilder()
            TextBuilder.appendText(byteArrayOf(), 69, builder, adId)
            LogHelper.error(AdPlatform.DEFAULT, tag, TextBuilder.closeText(byteArrayOf(), 190, builder))
            val builder1 = StringBuilder()
            TextBuilder.appendText(byteArrayOf(), 189, builder1, adId)
            callback.accept(
                AdRecord(
                    adRequest,
                    AdStatus.ERROR,
                    TextBuilder.buildText(byteArrayOf(), 197, builder1)
                )
            )
            return false
        }
        val adRequest2 = AdLoadRequest(adRequest, entry, callback)
        // 20 * 3000 evaluates to 60000. The timer is started before the request is queued.
        adRequest2.startTimer(20 * 3000L) //加载超时
        AdLoadManager.getInstance().enqueue(adRequest2)
        return true
    }

    /**
     * Returns 0 whether nothing is ready or the list or entry is missing, so callers cannot tell
     * these cases apart. Failures here are only logged, since there is no callback.
     */
    override fun getAdCount(adId: String): Int {
        val entryList = RequestBuilder.getInstance().currentEntry()
        if (entryList == null) {
            LogHelper.error(
                AdPlatform.DEFAULT,
                StringDecoder.decode(byteArrayOf(), 233),
                StringDecoder.decode(byteArrayOf(), 58)
            )
        } else {
            val entry = entryList.findEntry(adId, 0)
            if (entry == null) {
                LogHelper.error(
                    AdPlatform.DEFAULT,
                    TextDecoder.decode(byteArrayOf(), 108),
                    TextDecoder.decode(byteArrayOf(), 90)
                )
            } else {
                return AdPool.instance.countReady(entry)
            }
        }
        return 0
    }

    /**
     * A null result means the failure has already gone to the callback. A non-null result is the
     * session now attached to the host.
     */
    override fun showAd(
        adRequest: AdRequest,
        host: HostWindow,
        callback: AdCallback<AdRecord<AdRequest>>
    ): HostCallback? {
        val entryList = RequestBuilder.getInstance().currentEntry()
        if (entryList == null) {
            LogHelper.error(
                AdPlatform.DEFAULT,
                TextDecoder.decode(byteArrayOf(), 211),
                TextDecoder.decode(byteArrayOf(), 108)
            )
            callback.accept(
                AdRecord(
                    adRequest,
                    AdStatus.ERROR,
                    StringDecoder.decode(byteArrayOf(), 227)
                )
            )
            return null
        }
        val adEntry = entryList.findEntry(adRequest.adId, 0)
        if (adEntry == null) {
            LogHelper.error(
                AdPlatform.DEFAULT,
                StringDecoder.decode(byteArrayOf(), 170),
                TextBuilder.buildText(
                    byteArrayOf(), 172,
                    StringBuilder()
                        .append(TextDecoder.decode(byteArrayOf(), 56))
                        .append(adRequest.adId)
                )
            )
            callback.accept(
                AdRecord(
                    adRequest,
                    AdStatus.ERROR,
                    TextBuilder.buildText(
                        byteArrayOf(), 79,
                        StringBuilder()
                            .append(StringDecoder.decode(byteArrayOf(), 185))
                            .append(adRequest.adId)
                    )
                )
            )
            return null
        }
        // A positive timestamp set by the caller is kept. Only 0 or a negative value is
        // overwritten, before the session is built from the request.
        if (adRequest.timestamp <= 0) {
            // Per-type value from the request builder, 5000 ms when the type has none
            adRequest.timestamp =
                RequestBuilder.getInstance().offsets[adEntry.type] ?: 5000L
        }
        // The session gets the callback argument, while show receives the request's own listener
        // and callback.
        val hostCallback = AdSession(adRequest, adEntry, callback)
        hostCallback.show(host, adRequest.listener, adRequest.callback)
        return hostCallback
    }
}

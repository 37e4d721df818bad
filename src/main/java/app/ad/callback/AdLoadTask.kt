/*
 * Logs each load event for one ad slot under a per-slot tag and turns those events into status
 * posts, using the timer, status and finished/destroyed/failed flags inherited from
 * BaseAdCallback. A timeout timer starts as soon as the object is built, and onLoadEnd cancels it.
 * Both load end and timeout post LOAD_END, preceded by LOAD_FAILED when the task has not finished
 * or has timed out. A success that carries a parameter may wrap it in a NativeAdLoader and store
 * it in AdPool under the slot's payload.
 */
package app.ad.callback

import app.ad.core.actions.AdPlatform
import ad.request.state.AdSourceEntry
import app.log.LogHelper
import ads.adapter.NativeAdLoader
import ad.config.helper.MireVel
import app.ad.loader3.AdPool
import app.sdk.mediation.listener.AdSession
import app.sdk.mediation.listener.ShowListener
import text.builder.TextBuilder
import app.util.text.codec.runtime.core.TextDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import guard.strings.StringDecoder

open class AdLoadTask(val adSlot: AdSourceEntry, val timeout: Long = 30000L) :
    BaseAdCallback(), AdSession.AdListener {

    /**
     * Computed once at construction: a decoded prefix, then the slot name, then a closing ']'.
     */
    val tag = TextBuilder.appendAndClose(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 16)),
        adSlot.name,
        ']'
    )

    init {
        // The countdown starts at construction, not when a load is issued, so any delay before
        // loading counts against the timeout.
        startTimer(timeout)
    }

    override fun onLoadEnd() {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 71))
            .append(elapsedTime())
        LogHelper.info(AdPlatform.instance, tag, TextBuilder.appendDecoded(byteArrayOf(), 192, builder))

        // LOAD_FAILED is posted before LOAD_END whenever the task is not yet finished, so
        // listeners see the failure before the end marker.
        if (!isFinished()) postStatus(AdStatus.LOAD_FAILED)

        postStatus(AdStatus.LOAD_END)

        // Stops the timer started in init after the end statuses have been posted.
        cancelTimer()
    }

    open fun onError(listener: ShowListener) {
        LogHelper.info(AdPlatform.instance, tag, TextDecoder.decode(byteArrayOf(), 177) + listener.describe())
    }

    open fun logElapsedTime() {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 153))
            .append(elapsedTime())
        LogHelper.info(AdPlatform.instance, tag, TextBuilder.appendDecodedText(byteArrayOf(), 249, builder))
    }

    override fun onTimeout() {
        LogHelper.info(AdPlatform.instance, tag, TextDecoder.decode(byteArrayOf(), 130))
        // A timeout posts a failure with a reason and then LOAD_END, but does not cancel the timer
        // itself.
        postStatus(AdStatus.LOAD_FAILED, TextDecoder.decode(byteArrayOf(), 150))
        postStatus(AdStatus.LOAD_END)
    }

    override fun onLoadParam(param: ADParam?, listener: ShowListener?) {
        // Uses a fixed text when param is null, otherwise a one-line summary of position, type,
        // strategy, platform, id and ecpm.
        val message =
            if (param == null) StringDecoder.decode(byteArrayOf(), 159) else "${StringDecoder.decode(byteArrayOf(), 195)}${param.positionName}${TextDecoder.decode(byteArrayOf(), 216)}${param.type}${TextDecoder.decode(byteArrayOf(), 58)}${param.strategyName}${StringDecoder.decode(byteArrayOf(), 154)}${param.platformName}${StringDecoder.decode(byteArrayOf(), 168)}${param.id}${StringDecoder.decode(byteArrayOf(), 112)}${param.ecpm}"

        LogHelper.info(
            AdPlatform.instance,
            tag,
            "${TextDecoder.decode(byteArrayOf(), 74)}$message${StringDecoder.decode(byteArrayOf(), 83)}${listener?.describe()}"
        )
    }

    override fun onLoadSuccess(param: ADParam?) {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 170)).append(status)
            .append(TextDecoder.decode(byteArrayOf(), 136))
            .append(elapsedTime())
        LogHelper.info(AdPlatform.instance, tag, TextBuilder.appendDecoded(byteArrayOf(), 166, builder))

        if (param != null) {
            // The pool entry is created only when param is non-null and MireVel.canShow accepts
            // the slot; its status is set to SHOW_SUCCESS before it is wrapped.
            if (MireVel.canShow(adSlot)) {
                MireVel.updateAdStatus(param, AdStatus.SHOW_SUCCESS)

                val nativeAd = NativeAdLoader(adSlot, param)

                AdPool.instance.addEntry(adSlot.payload, nativeAd)
            }
        }

        // Suppressed once the task is finished, destroyed or failed, so a late success after a
        // timeout does not follow the earlier LOAD_FAILED, although the pool entry above is still
        // added.
        if (!(isFinished() || destroyed.get() || failed.get())) postStatus(AdStatus.LOAD_SUCCESS)

    }
}

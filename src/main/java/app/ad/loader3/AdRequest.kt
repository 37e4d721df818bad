/*
 * Wraps one GAdRequest config and its AdSourceEntry as a loader that start enqueues in
 * AdLoadManager after starting a 60-second timer. setStatus turns incoming statuses into AdRecord
 * callbacks. On ordinal 4 with no loaded ad, it first tries AdPool and then reports LOAD_END.
 * Ordinals 4 and 8 to 11 release the loader.
 */
package app.ad.loader3

import ad.load.core.AbstractAdLoader
import ad.model.AdRecord
import ad.request.state.AdSourceEntry
import ad.request.state.AdRequest as GAdRequest
import app.ad.core.actions.AdPlatform
import app.ad.load.manager.AdLoadManager
import app.library.model.AdCallback as ListObserver
import app.log.LogHelper
import com.vellafen.apiimpl.ad.entity.AdStatus
import strings.codec.StringDecoder
import text.builder.TextBuilder
import text.codec.TextDecoder

/** 单个广告加载请求 */
class AdRequest(
    @JvmField val config: GAdRequest,
    @JvmField val slot: AdSourceEntry,
    @JvmField val callback: ListObserver<AdRecord<GAdRequest>>?,
) : AbstractAdLoader(config, slot) {

    override val logTag: String = TextBuilder.finish(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 87)),
        slot.name,
        ']'
    )

    override fun getConfig(): GAdRequest {
        return config
    }

    override fun getRequest(): AdSourceEntry {
        return slot
    }

    override fun getPriority(): Int {
        // Priority comes from config.weight, and the timeout below from config.priority.
        return config.weight
    }

    override fun getTimeout(): Int {
        return config.priority
    }


    override fun start() {
        // 60 * 1000 = 60000 ms, started before enqueueing, so queue wait counts toward it.
        startTimer(60 * 1000L)
        AdLoadManager.getInstance().enqueue(this)
    }

    override fun setStatus(status: AdStatus, msg: String) {
        // 按枚举序号处理状态
        when (status.ordinal) {
            4 -> {
                var success = true
                var result = ""
                // The pool is consulted only when nothing was loaded; a found ad is attached with
                // setAd and success stays true.
                if (loadedAd == null) {
                    val ad = AdPool.instance.acquireEntry(slot)
                    if (ad == null) {
                        result = TextBuilder.finish(
                            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 216)),
                            slot.name,
                            ']'
                        )
                        success = false
                    } else {
                        setAd(ad)
                    }
                }
                LogHelper.info(
                    AdPlatform.instance,
                    logTag,
                    TextDecoder.decode(byteArrayOf(), 137) + success +
                        TextDecoder.decode(byteArrayOf(), 100) + result
                )
                // Reports LOAD_END instead of the incoming status; skipped when it has no API
                // mapping or callback is null.
                AdStatus.LOAD_END.toApiStatus()?.let { apiStatus ->
                    callback?.accept(AdRecord(this.config, apiStatus, result))
                }
                super.release()
                // Returning here keeps the generic callback below from firing a second time.
                return
            }

            // These ordinals release the loader but still reach the generic callback below.
            8, 9, 10, 11 -> {
                super.release()
            }

            else -> {}
        }
        // The `?: return` skips the callback when the status has no API mapping.
        callback?.accept(AdRecord(this.config, status.toApiStatus() ?: return, msg))
    }

    override fun release() {
        super.release()
    }

}

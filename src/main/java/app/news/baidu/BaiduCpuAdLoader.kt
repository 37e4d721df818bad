/*
 * Loads Baidu content ad items and turns the SDK's callback into a suspending call that returns a
 * Result2 list. loadSuspend runs LoadHotSuspendLambda, which checks the registry and calls
 * requestAd. requestAd suspends, builds a CPUAdRequest and starts NativeCPUManager.loadAd. The
 * SDK's load listener later passes its result to ResumeConsumer, which resumes the waiting
 * coroutine. A custom user id is saved in PrefsStore so later requests can reuse it.
 */
package app.news.baidu

import app.ad.viewset.Endpoint
import app.ad.viewset.PayInfo
import app.ads.callback.CpuAds
import app.library.model.Result2
import app.router.Registry
import app.storage.AppHolder
import app.storage.PrefsStore
import app.text.TextDecoder
import common.ui.text.font.FontSettings as FontSizeManager
import base.strings.StringDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope

/**
 * One shared instance is created on the first getInstance call, and Kotlin's default lazy mode
 * makes that creation synchronized.
 */
class HotBaiduImpl {
    companion object {
        private val instanceLazy = lazy { HotBaiduImpl() }

        fun getInstance() = instanceLazy.value

        /**
         * The hot loader passes this endpoint as contentInfo, and requestAd reads its path as the
         * channel id.
         */
        val adSlotConfig = Endpoint(
            StringDecoder.decode(byteArrayOf(), 6),
            TextDecoder.decode(byteArrayOf(), 188)
        )

        private val fallbackSlotConfig = Endpoint(
            TextDecoder.decode(byteArrayOf(), 137),
            TextDecoder.decode(byteArrayOf(), 56)
        )

        init {
            StringDecoder.decode(byteArrayOf(), 238)
        }

        suspend fun requestAd(
            instance: HotBaiduImpl,
            count: Int,
            adSlotId: String,
            contentInfo: Endpoint,
            listScene: Int,
            keywords: String?
        ): Result2<List<PayInfo>>? {
            // The caller stays suspended until the listener's ResumeConsumer resumes this
            // continuation, so the result comes from the SDK callback, not from loadAd's return.
            return suspendCoroutine { continuation ->
                val manager = NativeCPUManager(
                    AppHolder.AppContextHolder.getContext(),
                    adSlotId,
                    CpuAds.LoadListener(contentInfo, ResumeConsumer(continuation))
                )

                val builder = CPUAdRequest.Builder().apply {
                    setDownloadAppConfirmPolicy(1)

                    // Generate and store a 16-character custom user id the first time none is saved.
                    var customUserId = PrefsStore.getString(StringDecoder.decode(byteArrayOf(), 186))
                    // Only an empty stored value triggers a new id, and the new id keeps the first
                    // 16 characters left after the replace.
                    if (customUserId.isEmpty()) {
                        customUserId = UUID.randomUUID().toString()
                            .replace(TextDecoder.decode(byteArrayOf(), 217), "")
                            .substring(0, 16)
                        PrefsStore.putString(StringDecoder.decode(byteArrayOf(), 198), customUserId)
                    }
                    setCustomUserId(customUserId)
                    setListScene(listScene)

                    // A null or empty keywords value leaves keywords unset on the request.
                    if (!keywords.isNullOrEmpty()) {
                        setKeyWords(keywords)
                    }

                    addExtra(
                        TextDecoder.decode(byteArrayOf(), 41),
                        StringDecoder.decode(byteArrayOf(), 168)
                    )

                    Registry.getInstance()
                    // Font size level 0 maps to REGULAR, 1 to LARGE and 2 to EXTRA_LARGE; any
                    // other level, including negatives, falls back to REGULAR.
                    val lpFontSize = when (FontSizeManager.current().sizeLevel()) {
                        0 -> CpuLpFontSize.REGULAR
                        1 -> CpuLpFontSize.LARGE
                        2 -> CpuLpFontSize.EXTRA_LARGE
                        else -> CpuLpFontSize.REGULAR
                    }
                    setLpFontSize(lpFontSize)
                }

                manager.let {
                    // The request parameters must be set on the manager before loadAd starts the
                    // request.
                    it.setRequestParameter(builder.build())
                    // 10000 ms is a 10-second request timeout.
                    it.setRequestTimeoutMillis(10000)
                    // A path such as "1001" gives channel 1001; an empty or non-numeric path gives
                    // null, so channel 1022 is used.
                    val channelId = contentInfo.path.toIntOrNull()
                    it.loadAd(count, channelId ?: 1022, true)
                }
            }
        }
    }

    /** Loads the hot items (LoadHotSuspendLambda) for the hot-news widget. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadSuspend(): Result2<List<PayInfo>?> =
        coroutineScope { LoadHotSuspendLambda(this@HotBaiduImpl)(this) } as Result2<List<PayInfo>?>
}

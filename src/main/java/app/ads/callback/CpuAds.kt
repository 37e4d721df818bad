package app.ads.callback

import android.content.Context
import app.ad.viewset.Endpoint
import app.ad.viewset.PayInfo
import app.library.model.AdCallback
import app.library.model.Result2
import app.router.Registry
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import lib.lifecycle.ObservableValue

/** The news content SDKs' glue: their init result, and a news item's status handed to the news hooks. */
class CpuAds {
    val initResult = ObservableValue<Boolean>()

    fun notifyInitResult(success: Boolean) = initResult.set(success)

    /** A news item's status: shown goes to its hooks' onInit, a click to their onResult (hooks by the card's tag). */
    class StatusCallback(private val context: Context, private val tag: String, private val info: PayInfo) :
        IBasicCPUData.StatusListener {
        override fun onImpression() {
            Registry.getInstance().get(tag)?.onInit(context, info)
        }

        override fun onClick() {
            Registry.getInstance().get(tag)?.onResult(context, info)
        }
    }

    /** A content page's result: the SDK's items as news items of the channel (their views registered on the item), or its error. */
    class LoadListener(private val endpoint: Endpoint, private val consumer: AdCallback<Result2<List<PayInfo>>?>) :
        NativeCPUManager.CPUAdListener {
        override fun onAdLoaded(list: List<IBasicCPUData>) {
            consumer.accept(Result2(0, null, list.map { data ->
                PayInfo().also {
                    it.packageName = data.title
                    it.errorMessage = data.title
                    it.description = data.desc
                    it.token = data.author
                    it.openId = data.updateTime
                    it.scopes = data.imageUrls
                    it.endpoint = endpoint
                    it.type = if (data.imageUrls.isEmpty()) 0 else 1
                    it.callback = AdInteractionRegistrar(data, it)
                }
            }))
        }

        override fun onAdError(message: String, code: Int) {
            consumer.accept(Result2(code, message))
        }
    }
}

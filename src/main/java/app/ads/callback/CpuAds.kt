package app.ads.callback

import android.content.Context
import app.ad.viewset.PayInfo
import app.router.Registry
import com.baidu.mobads.sdk.api.IBasicCPUData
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
}

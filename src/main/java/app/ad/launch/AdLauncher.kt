package app.ad.launch

import android.content.Context
import app.kots.KotsHost
import app.library.model.AdCallback
import app.ad.core.actions.AdLoader
import ad.model.AdRecord
import ad.request.state.AdRequest
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import text.decode.StringDecoder

/**
 * Launches ad activities.
 */
object AdLauncher {

    /**
     * Attempts to display an ad for the provided parameters. The [callback] receives the ad status once it is available.
     */
    fun openAd(
        context: Context,
        launchParams: AdActivity.LaunchParams,
        forceShow: Boolean,
        callback: AdCallback<AdStatus>?
    ) = launchAd(context, launchParams, forceShow, ResultForwarder(callback))

    /**
     * Starts the ad activity, or reports an error result when [forceShow] is false and the ad is not ready.
     */
    fun launchAd(
        context: Context,
        launchParams: AdActivity.LaunchParams,
        forceShow: Boolean,
        callback: AdCallback<AdRecord<AdRequest>>?
    ): Boolean {
        val adLoader = AdLoader.instance
        if (!forceShow && !adLoader.isAdReady(launchParams.adId)) {
            callback?.accept(
                AdRecord(
                    AdRequest(launchParams.adId),
                    AdStatus.ERROR,
                    StringDecoder.decode(byteArrayOf(), 250)
                )
            )
            return false
        }
        AdActivity.startActivity(context, launchParams, LaunchCallback(context, callback))
        return true
    }

    /**
     * Opens the ad with the given identifier without checking whether it is ready.
     */
    fun openAdByKey(
        context: Context,
        adId: String,
        callback: AdCallback<AdStatus>?
    ): Boolean = openAd(context, AdActivity.LaunchParams(adId), true, callback)

    /**
     * Forwards each result to [delegate] and marks a [KotsHost] context as not ready
     * when the result status is the AdStatus entry with ordinal 4.
     */
    class LaunchCallback(
        val context: Context,
        val delegate: AdCallback<AdRecord<AdRequest>>?
    ) : AdCallback<AdRecord<AdRequest>> {
        override fun accept(result: AdRecord<AdRequest>) {
            delegate?.accept(result)
            if (result.status.ordinal == 4 && context is KotsHost) {
                context.setKotsReady(false)
            }
        }
    }

    /**
     * Forwards only the status of each result to [callback].
     */
    class ResultForwarder<T>(
        val callback: AdCallback<T>?
    ) : AdCallback<AdRecord<AdRequest>> {
        override fun accept(result: AdRecord<AdRequest>) {
            @Suppress("UNCHECKED_CAST")
            callback?.accept(result.status as T)
        }
    }
}

/*
 * Base for a single ad-source load attempt. It holds the request config and source entry it was
 * built with and passes status updates to the inherited postStatus. It also stores the native ad
 * once one arrives. setAd stops the timeout timer and links the ad's parameters with the config,
 * onTimeout reports an expired timer as ERROR, and release stops the timer and destroys the held
 * ad.
 */
package ad.load.core

import ad.config.helper.MireVel
import ad.request.state.AdRequest
import ad.request.state.AdSourceEntry
import ads.adapter.NativeAdLoader
import app.ad.callback.AdEventCallback
import app.ad.core.actions.AdPlatform
import app.log.LogHelper
import com.vellafen.apiimpl.ad.entity.AdStatus
import ooO0OoOo.oOO00oO0.O00000O_2

abstract class AbstractAdLoader(val adConfig: AdRequest, private val request: AdSourceEntry):AdEventCallback(request.name),AdLoader{
    /**
     * Set by setAd. It stays null until an ad is delivered, and setAd(null) clears it again.
     */
    var loadedAd:NativeAdLoader? = null


    companion object{
        init {
            // The decoded value is not used
            o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 67)
        }
    }

    open fun getRequest(): AdSourceEntry {
        return request
    }

    open fun getConfig(): AdRequest {
        return adConfig
    }

    override fun getRequestData(): AdSourceEntry {
        return getRequest()
    }

    /**
     * 广告事件状态
     */
    override fun notifyStatus(status: AdStatus, message: String) {
        postStatus(status,message)
    }

    /**
     * 广告超时回调
     */
    override fun onTimeout() {
        // Runs the base timeout handling first, then logs the elapsed time, then reports ERROR so
        // listeners see the timeout as a failed load.
        super.onTimeout()
        val timeout = O00000O_2.o0O0oOo0(byteArrayOf(), 212)
        LogHelper.info(AdPlatform.getInstance(),logTag,
            o0ooooO0.ooOoOo.o0.O000.O000.ooooOOO0(byteArrayOf(), 31, StringBuilder()
                .append(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 135))
                .append(elapsedTime())))
        postStatus(AdStatus.ERROR,timeout)
    }

    override fun setAd(ad:NativeAdLoader?){
        LogHelper.info(AdPlatform.getInstance(),
            o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 131),
            O00000O_2.o0O0oOo0(byteArrayOf(), 160) + ad?.adId)
        loadedAd = ad
        // Only a non-null ad cancels the timer and touches the config. Passing null leaves the
        // timer running.
        ad?.run {
            cancelTimer()
            val param = adParam
            getConfig().run {
                // If the ad has no parameters, the config keeps its previous source and logLevel.
                // Otherwise every entry in config.extras is also written into the ad's extra info.
                if (param != null) {
                    source = MireVel.parseAdSource(param.platformName)
                    logLevel = param.ecpm
                    extras?.also {
                        it.entries.forEach { entry ->
                            param.setExtraInfo(entry.key,entry.value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Destroys only the ad this loader holds. When loadedAd is null this just cancels the timer.
     */
    open fun release(){
        cancelTimer()
        loadedAd?.destroy()
    }
}

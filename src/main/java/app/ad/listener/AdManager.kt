/*
 * Shows ads and turns each ad record's status into a listener call or a status lambda call. showAd
 * gives the container to AdLoader, and a StatusConsumer passes each record's status straight to
 * the caller. openAd launches the ad through AdLauncher with forced showing. Its EventDispatcher
 * stores the payload's log level in the shared adType field and maps the status onto an AdListener
 * method. loadAd wraps a status lambda in StatusListener, so those listener calls turn back into
 * AdStatus values.
 */
package app.ad.listener

import android.view.ViewGroup
import app.library.model.AdCallback
import app.ad.core.actions.AdLoader
import app.ad.core.actions.RequestBuilder
import app.ad.core.actions.click.ViewFactory
import ad.container.ViewGroupAdContainerFactory
import ad.model.AdRecord
import ad.request.state.AdRequest
import app.ad.launch.AdLauncher
import app.di.holder.AppComponentHolder
import app.base.common.lib.logging.api.VLog as LogManager
import app.bootstrap.AppBootstrap
import app.bootstrap.EventDispatcher as EventTracker
import app.util.text.codec.cipher.StringCipher
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.view.factory.DefaultViewFactory as O000O00
import ooO0OoOo.oOO00oO0.O00000O_2
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentManager

object AdManager {

    /**
     * Shared by every EventDispatcher and overwritten on each record it receives, so it holds the
     * most recent record's value; it stays 0 until the first record arrives.
     */
    @JvmField
    var adType = 0

    fun showAd(
        adId: String,
        container: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        viewFactory: ViewFactory = O000O00(),
        onAdStatus: (AdStatus) -> Unit
    ) {
        AdLoader.getInstance().requestAd(
            adId,
            ViewGroupAdContainerFactory.create(container),
            lifecycleOwner,
            viewFactory,
            callback = StatusConsumer(onAdStatus)
        )
    }

    fun openAd(
        adId: String,
        context: AdListener
    ) {
        // The event is sent only when AppBootstrap.isAgreed returns true; the launch below runs
        // either way.
        if (AppBootstrap.isAgreed()){
            EventTracker.onEvent(StringCipher.decode(byteArrayOf(), 53))
        }
        val request = RequestBuilder.getInstance().lookup(adId)
        val adType = request?.type
        AdLauncher.launchAd(
            AppComponentHolder.baseAppComponent.application(),
            AdActivity.LaunchParams(
                adId
            ),
            forceShow = true,
            callback = EventDispatcher(context)
        )
    }

    fun loadAd(adId: String, fragmentManager: FragmentManager, onAdStatus: (AdStatus) -> Unit) {
        // StatusListener turns the dispatcher's listener calls back into statuses, so the lambda
        // receives the same AdStatus that EventDispatcher got.
        openAd(adId, StatusListener(onAdStatus))
    }

    /**
     * 广告事件解析器
     */
    class EventDispatcher(
        private val listener: AdListener,
    ) : AdCallback<AdRecord<AdRequest>> {
        /**
         * Logs the record and updates adType before calling the listener, so listener methods
         * already see the new value.
         */
        override fun accept(adRecord: AdRecord<AdRequest>) {
            val log = LogManager.getLogger(O00000O_2.o0O0oOo0(byteArrayOf(), 88))
            log.info("${StringCipher.decode(byteArrayOf(), 158)}${adRecord}]")
            adType = (adRecord.payload as AdRequest).logLevel
            val adLog = LogManager.getLogger(O00000O_2.o0O0oOo0(byteArrayOf(), 88))
            adLog.info("${O00000O_2.o0O0oOo0(byteArrayOf(), 119)}${adType}]")
            // Statuses not listed here fall into the empty else branch and reach no listener
            // method.
            when (adRecord.status) {
                AdStatus.NORMAL -> listener.onNormal()
                AdStatus.LOAD_SUCCESS -> listener.onLoadSuccess()
                AdStatus.LOAD_END -> listener.onLoadEnd()
                // SHOW_SUCCESS is delivered as reset(), and StatusListener.reset reports
                // SHOW_SUCCESS again, so the status survives the round trip.
                AdStatus.SHOW_SUCCESS -> listener.reset()
                AdStatus.CLICK-> listener.onClick()
                AdStatus.REWARD-> listener.onReward()
                AdStatus.CLOSE-> listener.onClose()
                AdStatus.ERROR -> listener.onError(adRecord.tag)
                else -> { }
            }
        }
    }



    /**
     * 广告状态解析器
     */
    class StatusListener(private val onAdStatus: (AdStatus) -> Unit) : AdDialogActions() {

        override fun onLoadSuccess() {
            super.onLoadSuccess()
            onAdStatus(AdStatus.LOAD_SUCCESS)
        }

        override fun reset() {
            super.reset()
            onAdStatus(AdStatus.SHOW_SUCCESS)
        }

        override fun onLoadEnd() {
            super.onLoadEnd()
            onAdStatus(AdStatus.LOAD_END)
        }

        override fun onNormal() {
            super.onNormal()
            onAdStatus(AdStatus.NORMAL)
        }

        override fun onReward() {
            super.onReward()
            onAdStatus(AdStatus.REWARD)
        }

        override fun onClick() {
            super.onClick()
            onAdStatus(AdStatus.CLICK)
        }

        override fun onClose() {
            super.onClose()
            onAdStatus(AdStatus.CLOSE)
        }

        /**
         * The error text goes only to the superclass; the lambda receives just AdStatus.ERROR.
         */
        override fun onError(error: String) {
            super.onError(error)
            onAdStatus(AdStatus.ERROR)
        }
    }

    /**
     * 广告状态消费者
     */
    class StatusConsumer(private val callback: (AdStatus) -> Unit) : AdCallback<AdRecord<AdRequest>> {

        /**
         * Forwards every status without filtering, including ones EventDispatcher would drop in
         * its else branch.
         */
        override fun accept(adRecord: AdRecord<AdRequest>) {
            callback(adRecord.status)
        }
    }

}

/*
 * Hooks SDK setup into the application callbacks: o0 sets Registry limits, installs a
 * FragmentProvider as the Router value and subscribes the shared ConsentObserver to
 * AppBootstrap.readyFlag. Each time that flag reports true, the observer registers an
 * AnalyticsTracker and an AdEventHandler with the Registry under decoded keys. Only the first true
 * value also attaches an AdStateObserver to AppConfigManager's configData. The remaining hooks are
 * empty.
 */
package app.sdk

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import com.dn.vi.app.base.app.callback.IAppCallback
import app.ad.callback2.AdEventHandler
import app.ad.callback2.AdStateObserver
import app.ad.callback2.AnalyticsTracker
import app.ad.callback2.Initializer
import app.router.Registry
import app.router.Router
import app.fragment.FragmentProvider
import app.bootstrap.AppBootstrap
import app.config.model.AppConfigManager
import com.util.text.codec.strings.StringDecoder
import ooO0OoOo.oOO00oO0.O00000O_2

class SdkInitCallback : IAppCallback {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 10)
        }
    }

    override fun o0(application: Application) {
        // observeForever attaches the observer without a lifecycle owner, so it stays subscribed
        // until it is removed explicitly.
        AppBootstrap.readyFlag.observeForever(ConsentObserver.instance)
        val registry = Registry.getInstance()
        registry.maxAttempts = 1
        registry.retryLimit = 3
        Router.getInstance().value = FragmentProvider()
    }

    class ConsentObserver : Observer<Boolean> {
        companion object {
            val instance: ConsentObserver = ConsentObserver()
        }

        override fun onChanged(isAllowed: Boolean) {
            if (isAllowed) {
                val initializer = Initializer.instance
                // 只注册一次监听
                if (initializer.started.compareAndSet(false, true)) {
                    AppConfigManager.getInstance().configData.observeForever(AdStateObserver(initializer))
                }
                // These registrations sit outside the compareAndSet guard, so they run again on
                // every true value, not just the first.
                val registry = Registry.getInstance()
                registry.register(
                    StringDecoder.decode(byteArrayOf(), 65), AnalyticsTracker()
                )
                registry.register(
                    O00000O_2.o0O0oOo0(byteArrayOf(), 142), AdEventHandler()
                )
            }
        }

    }

    override fun o00O0oO(application: Application, context: Context) {

    }

    override fun o0ooooO0(application: Application) {
    }

    override fun o0OoOo0o(application: Application, level: Int) {
    }

    override fun OooOoOO(): Boolean = false

    override fun o0O0o0Oo(application: Application) {

    }

    override fun O000(): Int = Int.MAX_VALUE - 1
}

/*
 * Hooks into application startup as a synchronous, priority-0 callback. onCreate installs a
 * process-wide crash handler, registers one lifecycle dispatcher with the application and adds two
 * callbacks to it, then attaches a StartupChecker predicate to the RequestBuilder singleton.
 * StartupChecker answers true when any one of three ThrottleHelper checks passes.
 */
package app.startup3

import android.app.Application
import android.content.Context
import app.library.model.AdPredicate as AppInstallPopupScenes
import app.ad.core.actions.RequestBuilder
import app.lifecycle.ActivityCallbackDispatcher
import app.nav.CrashHandler
import app.lifecycle2.ForegroundWatcher
import app.bootstrap.ThrottleHelper
import app.tracking.session.KotsTracker
import com.dn.vi.app.base.app.callback.IAppCallback

class AppStartup : IAppCallback {
    override fun getPriority(): Int = 0

    override fun attachBaseContext(app: Application, base: Context) {
    }

    override fun isAsync(): Boolean = false

    override fun onCreate(app: Application) {
        // Install the crash handler only once, keeping the previous default handler
        if (!CrashHandler.isHandling) {
            CrashHandler.isHandling = true

            CrashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.UncaughtHandler)
        }

        val dispatcher = ActivityCallbackDispatcher.instance
        // The same dispatcher instance is registered with the application and then given the
        // foreground watcher and tracker callbacks.
        app.registerActivityLifecycleCallbacks(dispatcher)
        dispatcher.registerCallback(ForegroundWatcher.getInstance())

        ActivityCallbackDispatcher.instance
            .registerCallback(KotsTracker.getCallback())
        RequestBuilder.getInstance().addPredicate(StartupChecker<ad.request.state.AdSourceEntry, Boolean>(app))
    }

    override fun onTerminate(app: Application) {
    }

    override fun onLowMemory(app: Application) {
    }

    override fun onTrimMemory(app: Application, configuration: Int) {
    }

    class StartupChecker<T : Any, R : Any>(
        private val application: Application
    ) : AppInstallPopupScenes<T, R> {

        @Suppress("UNCHECKED_CAST")
        override fun apply(t: T?): R? {
            val cfg = ThrottleHelper.isConfigEnabled()

            // The context check runs only when the config check is false, because an enabled
            // config alone already makes the result true.
            val ctxOk = if (!cfg) {
                ThrottleHelper.isContextAllowed(application)
            } else {
                false
            }

            val localeOk = ThrottleHelper.isLocaleMatched()

            // The locale check is always evaluated and logged when it matches, even when cfg or
            // ctxOk has already decided the result.
            if (localeOk) {
                ThrottleHelper.logTertiaryEvent(1)
            }

            // The Boolean is cast to R unchecked, so callers must use Boolean as R; for example
            // cfg false, ctxOk false and localeOk true returns true.
            return (ctxOk || cfg || localeOk) as R?
        }
    }
}

package app.bootstrap2

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import app.bootstrap.AppBootstrap
import app.callback.AppLifecycleCallback
import app.callback.MainAppCallback
import app.core.config.log.TaggedLogger
import app.core.config.status.SdkConfig
import app.di.holder.AppComponentHolder
import app.di.holder.BaseAppComponent
import app.host.HostContext
import app.log.LogDispatcher
import app.plugin.api.DelayControlViewModel
import app.plugin.api.ServiceDelegate
import app.plugin.api.ServiceOptions
import app.routing.core.impl.resolve.IntentResolver
import app.storage.AppHolder
import app.sdk.SdkInitCallback
import app.startup.AppStartupCallback
import app.startup3.AppStartup
import com.dn.vi.app.base.app.callback.IAppCallback
import java.util.concurrent.Callable
import me.jessyan.autosize.AutoSizeConfig

/**
 * The Application that the manifest names: sets the app-wide holders and the log routing, hands its work on to the
 * program's BaseApplication (logging, channel, ARouter, AppBootstrap, MMKV, lifecycle), then runs the startup hooks,
 * highest priority first.
 */
class MainApplication : Application() {
    private val hooks: List<IAppCallback> = listOf<IAppCallback>(
        AppLifecycleCallback(), MainAppCallback(), SdkInitCallback(), AppStartupCallback(), AppStartup()
    )
        .sortedByDescending { it.getPriority() }

    private val delegate = Delegate(this)

    /** BaseApplication with this app's host config and init task. */
    class Delegate(application: Application) : BaseApplication(application) {
        private val config by lazy { SdkConfig() }

        override fun getAppConfig(): HostContext = config

        override fun createInitTask() = ServiceOptions(config = DelayControlViewModel(), classFactory = Callable { MainApplication::class.java })

        override fun getResolver(): IntentResolver = Resolver
    }

    /** Opens what an intent names: 0 when a page was started, 2 when none could be. */
    object Resolver : IntentResolver {
        override fun resolve(context: Context, intent: Intent): Int {
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return try {
                context.startActivity(intent)
                0
            } catch (e: ActivityNotFoundException) {
                2
            }
        }

        override fun resolveDefault(context: Context, intent: Intent) = resolve(context, intent)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        delegate.attachBaseContext(base)
        hooks.forEach { it.attachBaseContext(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        AppHolder.application = this
        AppComponentHolder.baseAppComponent = BaseAppComponent(this, delegate)
        LogDispatcher.instance.value = TaggedLogger()
        delegate.onCreate()
        // AppBootstrap is started at once when the user agreed in an earlier run, else prepared and run on the consent
        val hostConfig = AppBootstrap.appConfig
        if (ServiceDelegate.isAvailable()) hostConfig.observeConsent().set(true)
        hostConfig.observeConsent().observeForever { agreed -> if (agreed == true) AppBootstrap.runPending() }
        AutoSizeConfig.getInstance().init(this)
        hooks.forEach { it.onCreate(this) }
    }

    override fun onTerminate() {
        super.onTerminate()
        hooks.forEach { it.onTerminate(this) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        hooks.forEach { it.onLowMemory(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        hooks.forEach { it.onTrimMemory(this, level) }
    }
}

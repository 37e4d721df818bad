package app.bootstrap2

import android.app.Application
import android.content.Context
import app.base.common.lib.logging.api.VLog
import app.bootstrap.AppBootstrap
import app.callback.AppLifecycleCallback
import app.callback.MainAppCallback
import app.core.config.log.TaggedLogger
import app.di.holder.AppComponentHolder
import app.di.holder.BaseAppComponent
import app.framework.common.base.runtime.log.InitTask
import app.log.LogDispatcher
import app.storage.AppHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.callback.IAppCallback
import com.tencent.mmkv.MMKV
import me.jessyan.autosize.AutoSizeConfig

/**
 * The Application that the manifest names: sets the app-wide holders and the log routing, then runs the
 * startup hooks, highest priority first.
 */
class MainApplication : Application() {
    private val hooks: List<IAppCallback> = listOf<IAppCallback>(AppLifecycleCallback(), MainAppCallback())
        .sortedByDescending { it.getPriority() }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        hooks.forEach { it.attachBaseContext(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        AppHolder.application = this
        AppComponentHolder.baseAppComponent = BaseAppComponent(this)
        VLog.initTask = InitTask(this, "", false).also { it.run() }
        LogDispatcher.instance.value = TaggedLogger()
        MMKV.initialize(this)
        ARouter.init(this)
        // AppBootstrap: started at once when the user has agreed, else prepared and run on the consent
        val hostConfig = AppBootstrap.appConfig
        if (AppBootstrap.isAgreed()) AppBootstrap.start(this, hostConfig, hostConfig.getChannel())
        else AppBootstrap.prepare(this, hostConfig, hostConfig.getChannel())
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

/*
 * Application delegate that drives startup. initAppComponents takes debug state from the
 * subclass's ServiceOptions, sets up DebugMarker and logging, and installs an error callback.
 * setupServices then starts the SDKs, settles the channel, configures ARouter, starts or prepares
 * AppBootstrap, makes sure MMKV is ready and registers lifecycle observers. runInitTask hands a
 * fresh options object to the plugin service factory. Subclasses supply the host config and the
 * init options.
 */
package app.bootstrap2

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.android.oiactsfs.llctsspeed.R
import com.tencent.mmkv.MMKV
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import app.ads.callback.AdSdkInitCallback
import java.util.concurrent.Callable
import support.service.ServiceConfig
import support.service.config.ServiceConfigBuilder
import support.service.init.Initializer
import support.service.init.binding.NewsListBinding
import support.strings.StringDecoder
import loader.core.callback.ErrorReporter
import loader.core.callback.LoadMoreCallback
import app.bootstrap.AppBootstrap
import app.bootstrap.DebugMarker
import app.bootstrap.SessionStore
import app.proxy.startup.ProxyStarter as AppStarter
import app.host.HostContext
import app.navigation.ServiceFinder
import app.routing.core.impl.resolve.IntentResolverProvider
import app.plugin.api.ServiceLocator
import app.plugin.api.ServiceOptions
import app.framework.common.base.app.delegate.AppDelegate
import app.di.holder.AppComponentHolder
import app.framework.common.base.util.map.MapUtils
import app.framework.common.base.runtime.process.ToggleCallback
import app.framework.common.base.runtime.log.InitTask
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.framework.common.base.runtime.lifecycle.LifecycleHelper
import app.framework.common.component.init.ComponentInitializer
import app.text.codec.string.impl.TextDecoder
import text.builder.TextBuilder

abstract class BaseApplication(application: Application) :
    AppDelegate(application),
    IntentResolverProvider {

    @JvmField
    var debugEnabled = false

    init {
        TextDecoder.decode(byteArrayOf(), 164)
    }

    /**
     * Starts empty and is filled in setupServices before it is passed to AppBootstrap and compared
     * with the device channel.
     */
    @JvmField
    var channel: String = ""

    override fun initAppComponents() {
        val task = createInitTask()
        debugEnabled = task.enabled

        DebugMarker.contextProvider = Callable<Context> { application }
        DebugMarker.forceEnabled = debugEnabled

        // 取进程名中冒号后的后缀
        val profileName = ToggleCallback.getProcessName()
        // Example: process "pkg:push" has its colon at index 3, so profile is "push". "pkg" has no
        // colon and a name starting with ':' gives index 0, so both yield "".
        val profile = if (profileName.isNotEmpty()) {
            val colonIdx = profileName.indexOf(':')
            if (colonIdx > 0) profileName.substring(colonIdx + 1) else ""
        } else ""

        // Headers are built only for a process with a suffix; otherwise they stay empty.
        val headers = if (profile.isEmpty()) "" else TextBuilder.appendAndBuild(byteArrayOf(), 136, TextBuilder.newBuilder(""), profile)

        val logInit = InitTask(application, headers, DebugMarker.isEnabled())
        logInit.run()
        // Publishes the finished log init so later logger calls use it.
        LoggerFactory.initTask = logInit
        LoggerFactory.tag = ""

        LoggerFactory.debug(TextDecoder.decode(byteArrayOf(), 19))
        ErrorReporter.callback = ErrorLogCallback()
    }

    override fun onPreInit() {
        StringDecoder.decode(byteArrayOf(), 86)
        super.onPreInit()
    }

    override fun attachBaseContext(base: Context) {
        TextDecoder.decode(byteArrayOf(), 204)
        super.attachBaseContext(base)
    }

    override fun setupServices(name: String, skipFullInit: Boolean) {
        // Initializer failures are caught so that DPSdk init and the rest of startup still run.
        try { Initializer.init(application, ServiceConfig(ServiceConfigBuilder().apply { binding = NewsListBinding() })) } catch (e: Exception) {}
        DPSdk.init(application, DPSdkConfig(AdSdkInitCallback.INSTANCE))

        // With skipFullInit, only the two SDK inits above run.
        if (skipFullInit) return

        // Falls through from the existing value to resource R.string.tre, then to a decoded
        // constant; each step runs only while channel is still empty.
        if (channel.isEmpty()) {
            setChannel(application.getString(R.string.tre))
        }
        if (channel.isEmpty()) setChannel(TextDecoder.decode(byteArrayOf(), 228))

        TextDecoder.decode(byteArrayOf(), 188)

        if (DebugMarker.isEnabled()) {
            // openLog and openDebug are called before ARouter.init below, which is the order
            // ARouter needs for them to take effect.
            ARouter.openLog()
            ARouter.openDebug()
        } else {
            val deviceChannel = MapUtils.resolveChannel(AppBootstrap.instance.appConfig)
            // On a mismatch, both channels are logged and the private preferences file is cleared
            // with apply, which writes asynchronously.
            if (deviceChannel != channel) {
                val builder = StringBuilder()
                TextBuilder.appendTo(byteArrayOf(), 169, builder, deviceChannel)
                LoggerFactory.info(builder.append(StringDecoder.decode(byteArrayOf(), 98)).append(channel).toString())
                application.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 99), Context.MODE_PRIVATE).edit().putString(TextDecoder.decode(byteArrayOf(), 82), "").putInt(TextDecoder.decode(byteArrayOf(), 116), 0).clear().apply()
            }
        }

        TextDecoder.decode(byteArrayOf(), 241)
        ARouter.init(application)
        StringDecoder.decode(byteArrayOf(), 143)

        // A valid stored session starts AppBootstrap directly; otherwise it is only prepared. Both
        // calls receive the channel settled above.
        if (SessionStore.load().isValid()) AppBootstrap.start(application, getAppConfig(), channel)
        else AppBootstrap.prepare(application, getAppConfig(), channel)

        val mmkvPath: String? = MMKV.getRootDir()
        // Initializes MMKV only when no root dir is set. This must happen before PreferenceStore
        // below calls defaultMMKV.
        if (mmkvPath == null || mmkvPath.isEmpty()) { MMKV.initialize(application); LoggerFactory.info(StringDecoder.decode(byteArrayOf(), 162)) }
        else LoggerFactory.info(StringDecoder.decode(byteArrayOf(), 93))

        ServiceFinder.findService<Any>(TextDecoder.decode(byteArrayOf(), 1))

        LifecycleHelper.initialize(application)
        LifecycleHelper.debugMode = DebugMarker.isEnabled()
        application.registerActivityLifecycleCallbacks(AppLifecycleObserver())

        if (!skipFullInit) {
            // Values under 1000, including the stored default 0, count as unset and get the
            // current time, so the first recorded time is kept afterwards.
            if (PreferenceStore.instance.timestamp < 1000L) PreferenceStore.instance.timestamp = java.lang.System.currentTimeMillis()
            ServiceFinder.findService<Any>(StringDecoder.decode(byteArrayOf(), 214))
        }

        AppBootstrap.registerLifecycle(application)
        AppStarter.initialize(getAppConfig())
        initComponents()
    }

    fun initComponents() { ComponentInitializer.getInstance().init() }

    override fun runInitTask() {
        val task = createInitTask()
        // The label is the result of the options' fallback call. The cast throws if that call does
        // not return a String.
        ServiceLocator.FACTORY.get().let { fb -> fb.options = task; fb.label = task.fallback.call() as String }
    }

    fun setChannel(channel: String) { this.channel = channel }

    abstract fun getAppConfig(): HostContext

    abstract fun createInitTask(): ServiceOptions

    class ErrorLogCallback : LoadMoreCallback {
        override fun onError(tag: String?, e: Exception) {
            // Falls back to a decoded tag when the reported tag is null.
            LoggerFactory.error(tag ?: StringDecoder.decode(byteArrayOf(), 26))
            LoggerFactory.logException(e, TextDecoder.decode(byteArrayOf(), 70))
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 253)
        }
    }
}

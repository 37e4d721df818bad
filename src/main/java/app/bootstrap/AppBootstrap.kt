package app.bootstrap

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle

import app.di.holder.AppComponentHolder as AppComponents
import app.base.kit.core.storage.kv.KeyValueStore
import app.base.kit.core.storage.kv.Prefs
import app.base.kit.core.ui.TrackedActivity
import app.base.common.lib.logging.api.VLog as Logger
import app.base.kit.core.util.system.BatteryMonitor
import app.bootstrap.EventDispatcher as EventTracker
import app.base.kit.core.util.system.TimeUtils
import app.info.impl.AppInfoImpl as DefaultHostConfig
import app.core.sdk.bootstrap.monitor.network.core.ConnectivityMonitor
import app.core.sdk.bootstrap.proxy.EnvironmentFlag
import app.proxy.startup.ProxyStarter
import app.core.sdk.bootstrap.remote.RemoteSwitch
import app.core.sdk.bootstrap.remote.RemoteSwitchObserver
import app.delegate.SafeCtrCallback as SafeSdkCallback
import app.core.sdk.bootstrap.safety.SafeSdkConfig
import app.base.scenes.core.module.ModuleManager
import app.core.sdk.bootstrap.scheduler.NetworkObserver
import app.core.sdk.bootstrap.scheduler.ReadyObserver
import app.core.sdk.bootstrap.scheduler.TaskScheduler
import app.core.sdk.bootstrap.tracking.TrackerInfoProvider
import com.proxy.app.alive.work.AliveWorkScheduler
import app.ads.timer.LaunchThrottle as ConfigCheckWorker
import app.timework.TimeWorker as DateWorker
import app.ads.timer.HourlyRefresher
import app.ads.timer.InterstitialCooldown
import app.core.sdk.config.ConfigRegistry
import app.host.HostContext as HostConfig
import app.navigation.ServiceFinder as ServiceLocator
import app.log.config.LogConfig
import app.text.codec.impl.decoder.TextDecoder

import com.dn.dg.SafeSDK
import com.tz.gg.appproxy.AppCfgStates
import com.vellafen.api.manager.worker.ProxyWorker
import com.tz.gg.pipe.us.DoIProvider

import lib.lifecycle.ObservableValue
import common.strings.StringDecoder

import io.reactivex.rxjava3.kotlin.subscribeBy

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlin.Pair

object AppBootstrap {
    val instance get() = this

    private val startedFlag = AtomicBoolean(false)

    @Volatile
    var initialized = false

    var appConfig: HostConfig = DefaultHostConfig()
    val appInfo get() = appConfig
    val application get() = AppComponents.baseAppComponent.application()

    private val activityTracker = lazy { ActivityTracker() }

    private var pendingStart: Runnable? = null
    private val taskScheduler = lazy { TaskScheduler }
    private var bootstrapState = BootstrapState()
    /** True once the start has run (after the consent): the parts that wait for a started app observe it. */
    val readyFlag = ObservableValue(false)
    private val appName = lazy { appConfig.getAppName() }
    private val appVersion = lazy { appConfig.getAppVersion() }
    private var lastValue = -1
    val environment by lazy { HostEnvironment(appConfig, appConfig.getConfig()) }

    /** The SDK's config states, one a config type (CfgCodes' index), as its config listener hears them. */
    internal val cfgStates by lazy { AppCfgStates(appConfig.getConfig()) }

    init {
        TextDecoder.decode(byteArrayOf(), 51)
    }

    @JvmStatic
    fun prepare(context: Context, appExtra: HostConfig, lsn: String) {
        val applicationContext = context.applicationContext as Application
        val it = this
        it.logger().info(TextDecoder.decode(byteArrayOf(), 36))
        synchronized(it) {
            this@AppBootstrap.appConfig = appExtra
            ConfigRegistry.register(this@AppBootstrap.appConfig)
            EventTracker.setInfoProvider(TrackerInfoProvider())
            this@AppBootstrap.registerLifecycle(applicationContext)
            this@AppBootstrap.pendingStart = Runnable {
                start(applicationContext, appExtra, lsn)
            }
        }
    }

    @JvmStatic
    fun start(context: Context, appExtra: HostConfig, lsn: String) {
        val applicationContext = context.applicationContext as Application
        this@AppBootstrap.pendingStart = null
        val it = this
        synchronized(it) {
            if (initialized) {
                return
            }
            initialized = true
            this@AppBootstrap.appConfig = appExtra
            EventTracker.setInfoProvider(TrackerInfoProvider())
            EventTracker.trace(TextDecoder.decode(byteArrayOf(), 129))
            ProxyStarter.start(this@AppBootstrap.appConfig)
            val hostConfig = this@AppBootstrap.appConfig
            hostConfig.setToken(if (EnvironmentFlag.isEnabled()) StringDecoder.decode(byteArrayOf(), 47) else StringDecoder.decode(byteArrayOf(), 49))
            this@AppBootstrap.appConfig.init(applicationContext)
            ConfigRegistry.register(this@AppBootstrap.appConfig)
            EventTracker.trace(StringDecoder.decode(byteArrayOf(), 189))
            val filter = IntentFilter("android.intent.action.BATTERY_CHANGED")
            try {
                context.registerReceiver(BatteryMonitor.receiver, filter)
            } catch (e: Throwable) {
                // Battery updates are optional; a failed registration is ignored.
            }
            this@AppBootstrap.logger().info(TextDecoder.decode(byteArrayOf(), 144))
            readyFlag.publish(true)
            val launchStats = LaunchStats.read()
            KeyValueStore.putInt(LaunchStats.KEY_LAUNCH_COUNT, launchStats.launchCount + 1)
            // Records the first launch time when none is stored yet or it is within 3 seconds of now.
            if (launchStats.firstLaunchTime < 3000L || Math.abs(System.currentTimeMillis() - launchStats.firstLaunchTime) < 3000L) {
                KeyValueStore.putLong(LaunchStats.KEY_FIRST_LAUNCH_TIME, System.currentTimeMillis())
            }
        }
        val componentApplication = AppComponents.baseAppComponent.application()
        SafeSDK.init(
            componentApplication,
            SafeSdkCallback(),
            SafeSdkConfig(),
        )
        Logger.debug(StringDecoder.decode(byteArrayOf(), 43).let { TextDecoder.decode(byteArrayOf(), 43) } + (KeyValueStore.getBoolean(TextDecoder.decode(byteArrayOf(), 173), false) || KeyValueStore.getBoolean(
            StringDecoder.decode(byteArrayOf(), 175), false
        )))
        SafeSDK.doCheck()
        ConnectivityMonitor.getInstance().state.observeForever(NetworkObserver)
        this@AppBootstrap.appConfig.observeConsent().observeForever(ReadyObserver)
        TaskScheduler.start()
        RemoteSwitch.state().observeForever(RemoteSwitchObserver)
        val proxyWorker = ProxyWorker
        proxyWorker.schedule(DateWorker::class.java, TimeUnit.SECONDS.toMillis(0L))
        proxyWorker.schedule(HourlyRefresher::class.java, TimeUnit.SECONDS.toMillis(60L))
        proxyWorker.scheduleWork(ConfigCheckWorker::class.java, TimeUnit.SECONDS.toMillis(30L), ScheduleHook)
        proxyWorker.schedule(InterstitialCooldown::class.java, TimeUnit.SECONDS.toMillis(60L))
        AliveWorkScheduler.dateKey = TimeUtils.toDateKey(TimeUtils.currentTime())
        try {
            AliveWorkScheduler.scheduleAppAlive(5L)
        } catch (e: LinkageError) {
            // AppAliveWork's tag is decoded inline from a hidden string that is empty here, so the class can't load.
            Logger.logException(e, "app alive work not scheduled")
        }
        AliveWorkScheduler.scheduleAliveStWork(30L)
        ModuleManager.instance.start()
        EventTracker.trace(StringDecoder.decode(byteArrayOf(), 159))
        this@AppBootstrap.registerLifecycle(applicationContext)
        val key = this@AppBootstrap.recordKey()
        Prefs.rxStore().getLong(key, -1L)
            .flatMapCompletable(KeyRecordMapper(key))
            .subscribeBy(onComplete = KeyRecordCompletion)
        val lsnKeyName = this@AppBootstrap.lsnKey()
        if (KeyValueStore.getString(lsnKeyName) != lsn) {
            KeyValueStore.putString(lsnKeyName, lsn)
        }
        ServiceLocator.findService<DoIProvider>(StringDecoder.decode(byteArrayOf(), 27))?.doAction()
        readyFlag.publish(true)
        if (LaunchStats.read().isFirstLaunch()) {
            val eventName = StringDecoder.decode(byteArrayOf(), 138)
            val map = HashMap<String, String>()
            map[TextDecoder.decode(byteArrayOf(), 160)] =
                if (EnvironmentFlag.isEnabled()) TextDecoder.decode(byteArrayOf(), 73) else TextDecoder.decode(byteArrayOf(), 112)
            val flagKey = StringDecoder.decode(byteArrayOf(), 28)
            var matched = false
            try {
                // Invokes a no-argument method looked up by reflection and compares its result.
                val clazz = Class.forName(StringDecoder.decode(byteArrayOf(), 154))
                val declaredMethod = clazz.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), 235))
                declaredMethod.isAccessible = true
                val result = declaredMethod.invoke(clazz)
                matched = StringDecoder.decode(byteArrayOf(), 139) == result
            } catch (e: Exception) {
            }
            map[flagKey] = if (matched) StringDecoder.decode(byteArrayOf(), 84) else StringDecoder.decode(byteArrayOf(), 75)
            EventTracker.track(eventName, map)
        }
    }

    fun logger(): Logger.Scoped {
        val taggedLogger = Logger.tag(TextDecoder.decode(byteArrayOf(), 22))
        return taggedLogger
    }

    fun recordKey(): String {
        return Prefs.key(TextDecoder.decode(byteArrayOf(), 244),
            TextDecoder.decode(byteArrayOf(), 89),
            StringDecoder.decode(byteArrayOf(), 196),
        )
    }

    fun registerLifecycle(app: Application) {
        app.unregisterActivityLifecycleCallbacks(lifecycleCallbacks())
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks())

    }

    fun isRemoteEnabled(): Boolean {
        val enabled = (RemoteSwitch.state().current() as Boolean?) == true
        Logger.debug(StringDecoder.decode(byteArrayOf(), 164) + enabled)
        return enabled
    }

    fun getOaid(): String {
        return appConfig.getOaid()
    }

    fun getLsn(): String {
        return appConfig.getLsn()
    }

    fun lsnKey(): String {
        return Prefs.key(StringDecoder.decode(byteArrayOf(), 52),
            TextDecoder.decode(byteArrayOf(), 57),
            TextDecoder.decode(byteArrayOf(), 205),
        )
    }

    /** The first launch's time (0 when none is stored), as the guards that wait after install read it. */
    fun getInstallTime() = Prefs.rxStore().getLong(LaunchStats.KEY_FIRST_LAUNCH_TIME, 0L)

    fun installTime(): Optional<Long> = Optional.of(getInstallTime().blockingGet())

    fun appName(): String = appName.value

    fun processName(): String = Application.getProcessName()

    /** Whether the start has run, and the ready flag it publishes. */
    fun serviceState() = "$initialized/${readyFlag.current()}"

    /** Whether the device sends its traffic through a proxy (the flag the start's token and first event take). */
    fun flags() = EnvironmentFlag.isEnabled().toString()

    /** The host config's app id and channel. */
    fun paramConfig() = appConfig.getAppId() + "/" + appConfig.getChannel()

    /** Whether an activity of the app is in the foreground. */
    fun isActive() = lifecycleCallbacks().resumedCount.get() > 0

    fun isSwitchOn() = isRemoteEnabled()

    fun getDeviceId(): String {
        return appConfig.getDeviceId()
    }

    fun isAgreed(): Boolean {
        return appConfig.observeConsent().current() as Boolean? ?: false
    }

    fun readRecord() = Prefs.rxStore().getLong(recordKey(), 0L)

    fun getProjectId(): String {
        return appConfig.getProjectId()
    }

    fun getChannel(): String {
        return appConfig.getChannel()
    }

    @JvmStatic
    fun runPending() {
        when (val runnable = pendingStart) {
            null -> logger().warn(TextDecoder.decode(byteArrayOf(), 66))

            else -> {
                logger().info(TextDecoder.decode(byteArrayOf(), 125))
                runnable.run()
            }
        }
    }

    fun getAppId(): String {
        return appConfig.getAppId()
    }

    fun lifecycleCallbacks(): ActivityTracker {
        return activityTracker.value
    }

    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        var lastPausedAt: Long = 0
        var activityRef: WeakReference<Activity>? = null
        val createdCount = AtomicInteger()
        val trackedCount = AtomicInteger()
        val resumedCount = AtomicInteger()
        val startedCount = AtomicInteger()
        val resumedState = ObservableValue<Int>()

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle,
        ) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            this.createdCount.decrementAndGet()
            val recycle = activity
            if (recycle is TrackedActivity) {
                this.trackedCount.decrementAndGet()
            }
            if (LogConfig.isEnabled(1)) {
                Logger.verbose(StringDecoder.decode(byteArrayOf(), 175) + this.createdCount.get())
            }
        }

        override fun onActivityPaused(activity: Activity) {
            AppBootstrap.appConfig.detachActivity(activity)
            this.lastPausedAt = System.currentTimeMillis()
            val decrementAndGet = resumedCount.decrementAndGet()
            this.resumedState.update(decrementAndGet)
        }

        override fun onActivityResumed(activity: Activity) {
            AppBootstrap.appConfig.attachActivity(activity)
            this.activityRef = WeakReference(activity)
            val incrementAndGet = resumedCount.incrementAndGet()
            this.resumedState.update(incrementAndGet)
        }

        override fun onActivityStarted(activity: Activity) {
            this.startedCount.incrementAndGet()
        }

        override fun onActivityStopped(activity: Activity) {
            this.startedCount.decrementAndGet()
        }

        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?,
        ) {
            this.createdCount.incrementAndGet()
            val recycle = activity
            if (recycle is TrackedActivity) {
                EventTracker.track(TextDecoder.decode(byteArrayOf(), 53),
                    mapOf(Pair(TextDecoder.decode(byteArrayOf(), 121),
                        StringDecoder.decode(byteArrayOf(), 71))))
                val ready = this.trackedCount
                ready.incrementAndGet()
            }
            AppBootstrap.appConfig.attachActivity(activity)
            if (LogConfig.isEnabled(1)) {
                Logger.verbose(StringDecoder.decode(byteArrayOf(), 48) + this.createdCount.get())
            }
        }

        fun currentActivity(): Activity? {
            val reference = this.activityRef
            if (reference == null) {
                return null
            }
            return reference.get()
        }
    }
}

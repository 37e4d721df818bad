/*
 * Provides the host with SDK configuration, install-channel data and device identifiers, and sets
 * up the ad, compatibility, screen-adaptation and analytics layers. init runs at most once per
 * instance, because an atomic flag guards it. It registers a config callback that fills buyChannel
 * and buyChannel2 and posts a match flag, which observeConsent exposes. getToken and getSecret
 * return those two fields, so they stay empty until the callback fires. The device-identifier
 * getters log an error and return an empty string unless init has already run on this instance.
 */
package app.core.config.status

import android.app.Activity
import android.app.Application
import android.content.Context
import app.common.base.dialog.host.AdDialogHost
import app.host.PermissionChecker
import app.ad.core.ScreenAdapter
import app.ad.core.SharedState
import app.log.debug as log
import app.storage.FragmentLogTag
import ads.adapter.AdEventLogger
import app.ads.startup.AdsManager
import app.analyse.factory.AnalyseFactory
import app.analyse.factory.ProxyWorkerObserver
import app.system.rom.check.PlatformType
import app.host.HostContext
import app.bootstrap.DebugMarker
import app.bootstrap.EventDispatcher
import app.config.model.AppConfigManager
import app.sdk.vendor.config.store.ConfigStore as AdConfigCenter
import app.platform.vendor.sdk.config.InitOptions
import app.platform.vendor.sdk.config.LegacyHelper
import app.platform.vendor.sdk.state.RetryClickListener
import app.platform.vendor.store.prefs.ExtraStore
import app.security.codec.text.decode.TextDecoder
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.CoreNative
import com.vimedia.track.TrackManager
import me.jessyan.autosize.AutoSizeConfig
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import support.codec.StringDecoder
import lib.lifecycle.ObservableValue

// 【核心实现类 - 配置模块】
// 用途：具体实现 HostContext 接口，管理 SDK 配置状态、环境信息和生命周期。
class SdkConfig constructor() : HostContext {
    // 标记 SDK 是否已初始化 (线程安全)
    private val initialized = AtomicBoolean(false)
    
    /**
     * Filled only by the config callback in init and returned by getToken. setToken does not write
     * it.
     */
    private var buyChannel: String = ""
    
    private var buyChannel2: String = ""
    
    // 配置状态持有者
    private val configHolder = StatusChecker()
    
    // 买量渠道匹配结果 (True: 匹配成功, False: 匹配失败)
    private val matchResult = ObservableValue<Boolean>()
    
    /**
     * The companion initializer runs once, when the class is first initialized, before any
     * instance method runs.
     */
    companion object {
        init {
            // 类加载时调用一次字符串解码器
            TextDecoder.decode(byteArrayOf(), 198)
        }
    }
    
    /**
     * 初始化 SDK
     * 执行广告平台初始化、配置监听注册及屏幕适配。
     */
    override fun init(context: Context) {
        // Only the first caller flips the flag and continues; repeat or concurrent calls return at
        // once. The flag is set before any setup, so if a later step throws, init on this instance
        // will not run again.
        if (!initialized.compareAndSet(false, true)) return
        
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 209))
        
        // 初始化广告核心
        val adsManager = AdsManager.getInstance()
        // The cast throws ClassCastException if the application context is not an Application.
        adsManager.init(context.applicationContext as Application)
        ADManager.getInstance().setADParamCallback(AdEventLogger())
        
        // 注册广告配置监听器，已加载的配置立即回调成功
        val adConfigCenter = AdConfigCenter.getInstance()
        val configListener = app.ads.startup.ConfigListener()
        // The listener is added before the checks below, so configs that loaded before init are
        // still reported to it. The ad and MM configs are checked independently, so zero, one or
        // two success callbacks fire here.
        adConfigCenter.configListeners.add(configListener)
        if (adConfigCenter.adConfig != null) {
            configListener.onConfigResult(CFGTYPE.CTYPE_AD, CFGCODE.SUCCESS)
        }
        if (adConfigCenter.mmConfig != null) {
            configListener.onConfigResult(CFGTYPE.CTYPE_MM, CFGCODE.SUCCESS)
        }
        
        // 初始化兼容层 (Legacy Support)
        val options = InitOptions.Builder()
        // All four builder flags are turned off before the options go to LegacyHelper, with null
        // as the second InitOptions argument.
        options.showLog = false
        options.debugMode = false
        options.testMode = false
        options.strictMode = false
        LegacyHelper.init(context, InitOptions(options, null))
        
        // 同步调试模式状态
        SharedState.getInstance().enabled = DebugMarker.isEnabled()
        // The readiness check below treats both null (never set) and false as not ready.
        // SharedState is a singleton, so the block runs once across all SdkConfig instances, not
        // just this one.
        val sharedState = SharedState.getInstance()
        
        // 初始化广告分辨率适配 (AutoSize)，仅在尚未就绪时执行
        if (sharedState.isReady.getValue() != true) {
            AdDialogHost.getInstance().debugEnabled = sharedState.enabled
            AdDialogHost.getInstance().show()
            FragmentLogTag.log(TextDecoder.decode(byteArrayOf(), 98), TextDecoder.decode(byteArrayOf(), 134))
            
            // 设置 AutoSize 适配监听
            AutoSizeConfig.getInstance().setOnAdaptListener(ScreenAdapter())
            
            // 配置排除适配的 Activity
            arrayOf<String>().mapNotNull {
                // Class names that cannot be loaded become null and are dropped, so one bad name
                // does not stop the others from being excluded.
                try { Class.forName(it) } catch (e: Exception) { null }
            }.forEach { 
                AutoSizeConfig.getInstance().getExternalAdaptManager().addCancelAdaptOfActivity(it)
            }
            
            // Set only after the dialog, adapter and exclusions are in place, so a later init on
            // another instance skips the whole block.
            sharedState.isReady.setValue(true)
            FragmentLogTag.log(TextDecoder.decode(byteArrayOf(), 156), TextDecoder.decode(byteArrayOf(), 178))
        }
        
        // 注册数据分析配置观察者
        Objects.requireNonNull(AnalyseFactory.getInstance())
        // observeForever has no lifecycle owner, so the observer stays registered for the life of
        // the process.
        if (PlatformType.isAvailable()) {
            AppConfigManager.getInstance().autoConfigLiveData.observeForever(ProxyWorkerObserver)
        }
        
        // 注册回调以获取买量渠道信息
        val callbackCenter = AdConfigCenter.getInstance()
        val adCallback = object : AdConfigCenter.ConfigCallback {
            // Both arguments are ignored. Each call re-reads both channels from Utils, so a later
            // callback overwrites earlier values.
            override fun onResult(key: String?, value: String?) {
                buyChannel = Utils.getBuyChannel() ?: ""
                buyChannel2 = Utils.getBuyChannel2() ?: ""
                
                // 计算匹配结果逻辑
                val result = buyChannel.isNotEmpty() && 
                             buyChannel != StringDecoder.decode(byteArrayOf(), 247) && 
                             buyChannel != StringDecoder.decode(byteArrayOf(), 10)
                             
                matchResult.postValue(result)
                
                // 记录日志
                PermissionChecker.d(
                    StringDecoder.decode(byteArrayOf(), 179) + buyChannel + 
                    TextDecoder.decode(byteArrayOf(), 198) + buyChannel2 + 
                    TextDecoder.decode(byteArrayOf(), 116) + result
                )
            }
        }
        
        val retryListener = RetryClickListener.getInstance()
        // If the retry listener is not ready, the callback runs once, right away, and no callback
        // is registered. The channels are still read from Utils, so the result can still be true.
        if (retryListener.ready) {
            callbackCenter.addCallback(adCallback)
        } else {
            // 未就绪时直接按未匹配处理
            adCallback.onResult("notMatch", "notMatch")
        }
    }
    
    /**
     * 获取观察者，用于监听买量渠道匹配结果
     */
    override fun observeConsent(): ObservableValue<Boolean> {
        // The same instance is returned each time, so observers see every result the callback
        // posts.
        return matchResult
    }
    
    // Getters
    override fun getConfig() = configHolder
    
    fun getAdManager(): AdConfigCenter = AdConfigCenter.getInstance()
    
    override fun getProjectId(): String = Utils.get_prjid()
    
    override fun getToken(): String = buyChannel
    
    override fun getSecret(): String = buyChannel2
    
    override fun getPackageName(): String = Utils.get_package_name()
    
    override fun getAppId(): String = Utils.get_appid()
    
    override fun getAppKey(): String = Utils.get_appkey()
    
    override fun getAppName(): String = Utils.get_appname()
    
    override fun getAppVersion(): String = Utils.get_app_ver()
    
    override fun getChannel(): String = Utils.getChannel()
    
    override fun getDeviceId(): String {
        // Same guard pattern as the next three getters: before init they log through
        // PermissionChecker and return "".
        if (!initialized.get()) {
            PermissionChecker.e(
                TextDecoder.decode(byteArrayOf(), 135), 
                TextDecoder.decode(byteArrayOf(), 93)
            )
            return ""
        }
        // A null identifier becomes "", so callers cannot tell a missing value from the
        // uninitialized case.
        return Utils.get_fixImei() ?: ""
    }
    
    override fun getOaid(): String {
        if (!initialized.get()) {
            PermissionChecker.e(
                TextDecoder.decode(byteArrayOf(), 170), 
                TextDecoder.decode(byteArrayOf(), 36)
            )
            return ""
        }
        return Utils.get_oaid()
    }
    
    override fun getRegion(): String {
        if (!initialized.get()) {
            PermissionChecker.e(
                StringDecoder.decode(byteArrayOf(), 126), 
                StringDecoder.decode(byteArrayOf(), 113)
            )
            return ""
        }
        // getRegion returns get_lsn directly, while getLsn below tries get_c_lsn first.
        return Utils.get_lsn()
    }
    
    override fun getLsn(): String {
        if (!initialized.get()) {
            PermissionChecker.e(
                StringDecoder.decode(byteArrayOf(), 37), 
                StringDecoder.decode(byteArrayOf(), 103)
            )
            return ""
        }
        // Any exception from get_c_lsn is swallowed and leaves the value empty. A null or empty
        // result falls through to get_lsn, so "" from get_c_lsn still yields get_lsn.
        var lsn: String? = ""
        try {
            lsn = Utils.get_c_lsn()
        } catch (ignored: Exception) {}
        
        if (!lsn.isNullOrEmpty()) return lsn
        return Utils.get_lsn()
    }
    
    // Setters
    override fun setToken(token: String) {
        // Throws NullPointerException if the config-store singleton is null. The token is saved
        // under the "sdk_app_extra" key and is not read back by getToken.
        Objects.requireNonNull(AdConfigCenter.getInstance())
        ExtraStore.putString("sdk_app_extra", token)
    }
    
    override fun setLogLevel(level: Int) {
        TrackManager.getInstance().setActiveFlag(level)
    }
    
    override fun release() {
        // The returned singleton is discarded. The call only makes sure the store instance exists
        // before the native update.
        getAdManager()
        CoreNative.nativeUpdateMMChl()
    }

    override fun restart() {
        getAdManager()
        CoreNative.nativeUpdateADCfg()
    }
    
    /**
     * Each limit getter returns the CfgCodes index of one config type: minimum uses GAME, retry
     * uses MM, maximum uses AD, timeout uses XYX.
     */
    override fun getMinLimit(): Int = CfgCodes.toIndex(CFGTYPE.CTYPE_GAME)
    
    override fun getRetryLimit(): Int = CfgCodes.toIndex(CFGTYPE.CTYPE_MM)
    
    override fun getMaxLimit(): Int = CfgCodes.toIndex(CFGTYPE.CTYPE_AD)
    
    override fun getTimeoutLimit(): Int = CfgCodes.toIndex(CFGTYPE.CTYPE_XYX)

    /**
     * The three activity hooks do nothing here.
     */
    override fun attachActivity(activity: Activity?) {}
    
    override fun detachActivity(activity: Activity?) {}
    
    override fun closeActivity(activity: Activity?) {}


}

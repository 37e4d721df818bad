package app.ad.core.actions

import android.app.Activity
import android.view.ViewGroup
import app.ad.core.actions.click.ViewFactory
import ad.container.ActivityAdContainer
import ad.container.ViewGroupAdContainer
import app.ui.host.HostCallback
import app.ui.host.HostWindow
import ad.model.AdRecord
import ad.request.state.AdRequest
import app.library.model.AdCallback
import app.core.holder.ValueHolder
import app.log.info
import app.common.util.crypto.text.StringCodec
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ooO0OoOo.oOO00oO0.O00000O_2
import androidx.lifecycle.LifecycleOwner

class AdLoader private constructor() : ValueHolder<AdDelegate>(), AdDelegate {

    /**
     * 得到广告数量
     * @param adId 广告id
     * @return 广告数量
     */
    override fun getAdCount(adId: String): Int {
        AppInstallPopupScenes.info(
            O00000O_2.o0O0oOo0(byteArrayOf(), 172),
            O00000O_2.o0O0oOo0(byteArrayOf(), 4) + adId
        )
        val delegate = value
        return delegate?.getAdCount(adId) ?: 0
    }

    /**
     * 显示广告
     * @param request 广告请求信息
     * @param host 广告view容器
     * @param callback 广告加载回调
     * @return 关闭显示广告
     */
    override fun showAd(
        request: AdRequest,
        host: HostWindow,
        callback: AdCallback<AdRecord<AdRequest>>
    ): HostCallback? {
        AppInstallPopupScenes.info(
            O00000O_2.o0O0oOo0(byteArrayOf(), 59),
            O00000O_2.o0O0oOo0(byteArrayOf(), 117) + request
        )

        val delegate = value
        if (delegate == null) {
            callback.accept(AdRecord(request, AdStatus.ERROR, O00000O_2.o0O0oOo0(byteArrayOf(), 55)))
            return null
        }
        return delegate?.showAd(request, host, AdListenerChain(callback))
    }

    /**
     * 加载广告
     * @param adId 广告id
     * @param callback 广告加载回调
     * @return 是否加载成功
     */
    override fun loadAd(adId: String, callback: AdCallback<AdRecord<AdRequest>>): Boolean {
        AppInstallPopupScenes.info(
            O00000O_2.o0O0oOo0(byteArrayOf(), 70),
            StringCodec.decode(byteArrayOf(), 224) + adId
        )
        val delegate = value
        if (delegate == null) {
            callback.accept(AdRecord(AdRequest(adId), AdStatus.ERROR, StringCodec.decode(byteArrayOf(), 127)))
            return false
        }
        return delegate.loadAd(adId, callback)
    }

    /** [requestAd] as the charge/lock page calls it: container, owner, view factory and callback by name. */
    fun load(
        adId: String,
        viewGroup: HostWindow,
        activity: LifecycleOwner? = null,
        adLifeState: ViewFactory? = null,
        appInstallPopupScenes: AdCallback<AdRecord<AdRequest>>
    ): HostCallback? = requestAd(adId, viewGroup, activity, adLifeState, callback = appInstallPopupScenes)

    /**
     * 请求广告
     * @param adId 广告id
     * @param hostWindow 广告view容器
     * @param lifecycleOwner 广告请求生命周期管理
     * @param factory 广告view工厂
     * @param priority 广告加载优先级
     * @param weight 广告加载权重
     * @param callback 广告加载回调
     * @return 关闭显示广告
     */
    fun requestAd(
        adId: String,
        hostWindow: HostWindow,
        lifecycleOwner: LifecycleOwner? = null,
        factory: ViewFactory? = null,
        priority: Int = 320,
        weight: Int = 0,
        callback: AdCallback<AdRecord<AdRequest>>
    ): HostCallback? {
        val request = AdRequest(adId, lifecycleOwner, factory)
        request.priority = priority
        request.weight = weight
        return showAd(request, hostWindow, callback)
    }

    /** [requestAd] under the name its callers use, with the default priority and weight. */
    fun createLoader(
        adId: String,
        hostWindow: HostWindow,
        lifecycleOwner: LifecycleOwner? = null,
        factory: ViewFactory? = null,
        callback: AdCallback<AdRecord<AdRequest>>
    ): HostCallback? = requestAd(adId, hostWindow, lifecycleOwner, factory, callback = callback)

    /**
     * 请求广告
     * @param adId 广告id
     * @param hostWindow 广告view容器
     * @param lifecycleOwner 广告请求生命周期管理
     * @param callback 广告加载回调
     * @return 关闭显示广告
     */
    fun loadAdWithCallback(
        adId: String,
        hostWindow: HostWindow,
        lifecycleOwner: LifecycleOwner,
        requestCallback: AdCallback<AdRequest>,
        callback: AdCallback<AdRecord<AdRequest>>
    ): HostCallback? {
        val request = AdRequest(adId, lifecycleOwner)
        requestCallback.accept(request)
        return showAd(request, hostWindow, callback)
    }

    /**
     * 加载广告
     * @param adId 广告id
     * @return 是否加载成功
     */
    fun loadAdDefault(adId: String): Boolean {
        return loadAd(adId, AdLoadReporter.INSTANCE)
    }

    /**
     * 加载开屏广告
     *
     * @param adId 广告id
     * @param activity 广告窗口
     * @param lifecycleOwner 广告请求生命周期管理
     * @param callback 广告加载回调
     * @return 关闭显示广告
     */
    fun loadSplashAd(
        adId: String,
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        callback: AdCallback<AdRecord<AdRequest>>
    ): HostCallback? {
        val request = AdRequest(adId, lifecycleOwner)
        val window = ActivityAdContainer(activity)
        return showAd(request, window, callback)
    }

    /**
     * 加载Banner广告
     *
     * @param adId 广告id
     * @param viewGroup 广告视图
     * @param lifecycleOwner 广告请求生命周期管理
     * @param callback 广告加载回调
     * @return 关闭显示广告
     */
    fun loadBannerAd(
        adId: String,
        viewGroup: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        callback: AdCallback<AdRecord<AdRequest>>
    ): HostCallback? {
        val request = AdRequest(adId, lifecycleOwner)
        val adContainer = ViewGroupAdContainer(viewGroup)
        return showAd(request, adContainer, callback)
    }

    /**
     * 广告是否已准备好
     * @param adId 广告id
     * @return 广告是否已准备好
     */
    fun isAdReady(adId: String): Boolean {
        return getAdCount(adId) > 0
    }

    /** [loadAd] as the popup page calls it. */
    fun load(adId: String, callback: AdCallback<AdRecord<AdRequest>>): Boolean = loadAd(adId, callback)

    /** [loadAdDefault] under the popup page's name. */
    fun preload(adId: String): Boolean = loadAdDefault(adId)

    /** A banner into [hostWindow]; [callback] and [listener] both get its records. */
    fun loadBanner(
        adId: String,
        hostWindow: HostWindow,
        owner: LifecycleOwner,
        callback: AdCallback<AdRecord<AdRequest>>,
        listener: AdCallback<AdRecord<AdRequest>>
    ): HostCallback? = requestAd(adId, hostWindow, owner, callback = AdCallback { callback.accept(it); listener.accept(it) })

    companion object {
        val instance: AdLoader by lazy { AdLoader() }

        @JvmName("obtain")
        fun getInstance(): AdLoader = instance
    }
}

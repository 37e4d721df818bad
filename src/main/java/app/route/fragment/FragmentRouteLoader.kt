/*
 * Loads tab news content as Fragments through RxJava Observables. FragmentRouteLoader holds the
 * tab's loading flags and reads the remote message config through `cache`. errorObservable builds
 * a stream that fails at once. RouteRequest looks up a ToutiaoNews service through ARouter and
 * starts it with fields from routeName.info. It then builds a news card, gives it the lifecycle
 * owner and returns the card's fragment stream, optionally mapped through createNewsFragment.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import app.ads.config.AdParamsHolder
import app.di.holder.AppComponentHolder
import app.base.common.lib.logging.api.VLog as Logger
import app.bootstrap.DebugMarker
import app.common.text.TextDecoder
import app.config.settings.AdConfig
import app.config.settings.AdInfoPrinter
import app.config.settings.TabConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.ttnews.ToutiaoNews
import androidx.lifecycle.LifecycleOwner
import core.text.StringDecoder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * 新闻 Fragment 的加载参数，以及通过 ARouter 获取新闻 Fragment 的请求
 */
class FragmentRouteLoader(
    val params: TabConfig.TabItem?,
    val config: LifecycleOwner,
    val mainThread: Boolean,
    val fromCache: Boolean,
    val reuseView: Boolean = false,
    val keepAlive: Boolean = false
) {
    /**
     * This value is read again on every access and is not stored. It is null when no remote config
     * exists or the config has no msgCfg.
     */
    val cache: AdConfig?
        get() = AdParamsHolder.remoteConfig?.msgCfg

    /**
     * Both parameters are ignored. The error message is a decoded prefix followed by fromCache,
     * for example ending in "false", and subscribers get onError without any items.
     */
    fun errorObservable(adConfig: AdConfig?, isCached: Boolean): Observable<Fragment> {
        val e = IllegalStateException(TextDecoder.decode(byteArrayOf(), 124) + fromCache)
        return Observable.error(e)
    }

    /**
     * 执行 ARouter 路由导航，获取头条新闻的 Fragment
     */
    class RouteRequest(
        val params: LifecycleOwner,
        val routeName: AdInfoPrinter,
        val autoApply: Boolean
    ) {
        fun createObservable(): Observable<Fragment> {
            // The route name is logged before any navigation happens.
            Logger.tag(StringDecoder.decode(byteArrayOf(), 112))
                .log(StringDecoder.decode(byteArrayOf(), 9) + routeName)
            val postcard = ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 243))

            // navigation() is called without a context, and the safe cast turns any result that is
            // not a ToutiaoNews into null.
            val newsApi = postcard.navigation() as? ToutiaoNews

            // A missing service is reported through the stream instead of being thrown, so callers
            // see it only when they subscribe.
            if (newsApi == null) {
                return Observable.error(
                    IllegalStateException(TextDecoder.decode(byteArrayOf(), 101))
                )
            }

            val app = AppComponentHolder.baseAppComponent.getApplication()
            val test = DebugMarker.isEnabled()
            // Null fields are replaced with empty strings. openNews must run on this newsApi
            // before createNewsCard.
            newsApi.openNews(
                app, routeName.info.code ?: "", routeName.info.appkey ?: "",
                routeName.info.appid ?: "", test
            )

            val fragment = newsApi.createNewsCard(
                routeName.info.listMsg ?: "", routeName.info.slotOne ?: "",
                routeName.info.slotTwo ?: "", routeName.info.videoBack ?: "",
                routeName.info.videoBase ?: "", routeName.info.relatedMsg ?: ""
            )

            // The card receives the lifecycle owner before fetchFragment is called.
            fragment.dispatch(params)
            var observable = fragment.fetchFragment()

            // With autoApply, each emitted fragment goes through createNewsFragment, and a null
            // result falls back to the original fragment.
            if (autoApply) {
                observable = observable.flatMap(object : Function<Fragment, ObservableSource<Fragment>> {
                    override fun apply(fragment: Fragment): ObservableSource<Fragment> {
                        return Observable.just(newsApi.createNewsFragment(fragment) ?: fragment)
                    }
                })
            }

            return observable
        }
    }
}

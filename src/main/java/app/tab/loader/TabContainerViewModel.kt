package app.tab.loader

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.config.model.AppConfigManager
import app.config.settings.AdInfoPrinter
import app.host.common.base.ui.activity.AdHost
import app.library.model.Result2
import app.route.fragment.FragmentRouteLoader
import app.route.fragment.ResultUnwrapper
import app.route.fragment.RouteInput
import app.route.fragment.VideoResultMapper
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.core.Observable

/**
 * Loads a tab's page by its key: the remote config's tab of that type. A tab that names an SDK app id is the video
 * SDK's page; any other is the news SDK's card, opened with the news config.
 */
class TabContainerViewModel : ViewModel() {
    suspend fun loadTabData(activity: FragmentActivity, key: String): Result2<Fragment> = try {
        val item = AppConfigManager.get().getAutoConfig()?.data?.configC
            ?.run { listOf(firstTab, secondTab, thirdTab, fourthTab) }?.firstOrNull { it?.type == key }
        val page = if (item == null || item.sdkAppid.isEmpty()) {
            val loader = FragmentRouteLoader(item, activity, true, false)
            val config = loader.cache
            if (config == null) loader.errorObservable(null, false)
            else FragmentRouteLoader.RouteRequest(activity, AdInfoPrinter(config), true).createObservable()
        } else {
            val video = ARouter.getInstance().navigation(KuaiShouVideo::class.java)
            Observable.just<Any>(item).map(VideoResultMapper<Any, Any>(RouteInput(activity as AdHost, item), video))
                .map(ResultUnwrapper)
        }
        Result2(0, key, page.blockingFirst() as Fragment)
    } catch (e: Throwable) {
        Result2(1, e.toString())
    }
}

/*
 * Maps a TabConfig.TabItem to whatever openVideo returns, passing routeParams.source and a model
 * built from the item's sdkAppid, sdkCode and promoteId.
 */
package app.route.fragment

import app.config.settings.TabConfig
import app.base.ads.page.XmlModel as LoadStateObserver
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import core.text.StringDecoder
import io.reactivex.rxjava3.functions.Function

internal class VideoResultMapper<T, R>(
    val routeParams: RouteInput,
    val videoApi: KuaiShouVideo
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        // The cast is outside the try block, so a wrong input type throws ClassCastException
        // unwrapped.
        val item: TabConfig.TabItem = t as TabConfig.TabItem
        return try {
            videoApi.openVideo(
                routeParams.source,
                LoadStateObserver(item.sdkAppid, item.sdkCode, item.promoteId)
            )
        } catch (e: Throwable) {
            // Any Throwable, including an Error, is rethrown as RuntimeException with its cause
            // kept.
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 250), e)
        }
    }
}

/*
 * Receives ad status callbacks for one flow path and logs each status it gets. Statuses at
 * ordinals 3, 4 and 6 also dispatch an event that carries the path's param, while other statuses
 * or a null status are only logged.
 */
package app.welvevan

import app.bootstrap.EventDispatcher
import app.common.text.TextDecoder
import app.feature.check.ForceShowRouter
import app.library.model.AdCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class StatusListener<T>(private val path: FlowPath) : AdCallback<T> {
    override fun accept(data: T) {
        val statu = data as AdStatus?
        ForceShowRouter.createHelper().log(TextDecoder.decode(byteArrayOf(), 111) + statu)
        if (statu != null) {
            // Branches on the enum's position, so reordering the AdStatus constants changes which
            // statuses dispatch events.
            when (statu.ordinal) {
                3 -> EventDispatcher.dispatch(unmask(byteArrayOf(), 17, 178), path.param)
                4 -> EventDispatcher.dispatch(unmask(byteArrayOf(), 18, 81), path.param)
                6 -> EventDispatcher.dispatch(unmask(byteArrayOf(), 24, 208), path.param)
                else -> {}
            }
        }
    }
}

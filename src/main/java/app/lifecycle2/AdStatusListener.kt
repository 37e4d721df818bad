/*
 * Receives each ad status callback, logs the status, and records a dispatcher event only for
 * status ordinals 3 and 4; it keeps no state and is the callback ForegroundWatcher passes when it
 * opens an ad.
 */
package app.lifecycle2

import app.library.model.AdCallback
import app.nav.Logger
import app.security.TextDecoder
import app.bootstrap.EventDispatcher as EventRecorder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import secure.strings.StringDecoder

object AdStatusListener : AdCallback<AdStatus?> {

    override fun accept(t: AdStatus?) {
        Logger.logInfo(
            tag = StringDecoder.decode(byteArrayOf(), 40),
            text = TextDecoder.decode(byteArrayOf(), 105) + t
        )

        // 按广告状态的序号分别记录
        when (t?.ordinal) {
            // A null status gives a null ordinal and falls to the empty branch, as does any other
            // ordinal; matching is by enum position, so reordering AdStatus changes which statuses
            // are recorded.
            3 -> {
                EventRecorder.record(TextDecoder.decode(byteArrayOf(), 144))
            }
            4 -> {
                EventRecorder.record(TextDecoder.decode(byteArrayOf(), 181))
            }
            else -> {}
        }
    }
}

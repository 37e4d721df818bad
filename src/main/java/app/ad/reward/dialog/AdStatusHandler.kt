/*
 * Reacts to an ad status by its enum ordinal: ordinal 3 logs through AdTracker and then dispatches
 * a decoded event, ordinal 4 dispatches another decoded event, and every other ordinal does
 * nothing.
 */
package app.ad.reward.dialog

import app.bootstrap.EventDispatcher
import app.storage.kv.AdTracker
import app.util.codec.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.jvm.internal.Lambda
import lib.codec.BytesDecoder

class AdStatusHandler(
    private val owner: RewardDialogFragment
) : Lambda<Unit>(1), (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        val fragment = owner
        val factory = RewardDialogFragment.Factory
        // Matching on ordinal ties each branch to the declaration order of AdStatus, so reordering
        // its constants changes which branch runs.
        when (status.ordinal) {
            3 -> {
                AdTracker.logStartup()
                EventDispatcher.onEvent(StringDecoder.fromBytes(byteArrayOf(), 145))
            }
            4 -> {
                EventDispatcher.onEvent(BytesDecoder.fromBytes(byteArrayOf(), 86))
            }
        }
    }
}

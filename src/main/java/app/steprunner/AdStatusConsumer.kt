/*
 * Bridges ad status callbacks to a suspended coroutine. Some statuses are sent as analytics
 * events, and others resume the waiting caller with true.
 */
package app.steprunner

import app.bootstrap.EventDispatcher
import app.library.model.AdCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusConsumer(private val continuation: Continuation<Boolean>) : AdCallback<AdStatus?> {

    override fun accept(status: AdStatus?) {
        if (status == null) return
        // Branches on the enum ordinal rather than named constants, so reordering AdStatus changes
        // which branch runs; null and unlisted ordinals are ignored.
        when (status.ordinal) {
            3 -> {
                // Decodes the event name in place before sending it
                val bytes = byteArrayOf()
                for (i in 15 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 145).toByte()
                EventDispatcher.sendEvent(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                // Decodes the event name in place before sending it
                val bytes = byteArrayOf()
                for (i in 16 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 40).toByte()
                EventDispatcher.sendEvent(String(bytes, Charsets.UTF_8))
            }
            6, 7 -> {
                // A Continuation may be resumed only once, so this branch must be reached at most
                // once per consumer.
                continuation.resume(true)
            }

            else -> {

            }
        }

    }
}

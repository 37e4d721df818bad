/*
 * Handles ad results delivered through AdCallback by reading the status ordinal of each AdRecord
 * and sending a tracking event for two of those values. For ordinal 4 it also clears the host
 * activity's loading state, and any other ordinal is ignored.
 */
package app.speed.ui.splash

import app.library.model.AdCallback
import ad.model.AdRecord
import app.host.common.base.ui.activity.AdHost
import app.apps.Tracker
import app.util.text.TextDecoder

class EventConsumer<T> internal constructor(private val fragment: SplashFragment) : AdCallback<T> {
    override fun accept(t: T) {
        // The cast assumes every delivered value is an AdRecord, and anything else throws
        // ClassCastException. Matching on the ordinal ties these branches to the order in which
        // the status enum declares its constants.
        when ((t as AdRecord<*>).status.ordinal) {
            4 -> {
                Tracker
                        .trackEvent(TextDecoder
                                .decode(byteArrayOf(), 217))
                val activity = fragment.activity
                // Only an AdHost activity has its loading state cleared. A detached fragment
                // returns null here and is skipped.
                if (activity is AdHost) {
                    activity.setLoading(false)
                }
            }
            3 -> {
                // Each byte is chained with the previous one; the first byte carries the key.
                val bytes = byteArrayOf()
                for (i in 18 downTo 1) {
                    // Going from the highest index down means each XOR uses a predecessor that has
                    // not been changed yet.
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (80 xor bytes[0].toInt()).toByte()
                Tracker
                        .trackEvent(String(bytes, Charsets.UTF_8))
            }
            else -> {}
        }
    }
}

/*
 * Forwards true to the next callback when an ad record reaches status ordinal 6 or 7, and logs
 * every record it receives.
 */
package app.lifecycle.task

import ad.model.AdRecord
import app.library.model.AdCallback
import app.permission.request.PermissionRequester
import app.strings.StringDecoder

class StateFilterConsumer<T>(adCallback: AdCallback<Any?>?) : AdCallback<Any?> {
    val next: AdCallback<Any?>?

    init {
        next = adCallback
    }

    override fun accept(it: Any?) {
        val recorder = it as AdRecord<*>?
        PermissionRequester.createChannel().log("${StringDecoder.decode(byteArrayOf(), 229)}$recorder")
        // A null record throws here. This check happens after logging, so the log still shows the
        // null.
        when (recorder!!.status.ordinal) {
            // A null next callback throws only when one of these two statuses arrives.
            6, 7 -> next!!.accept(true)
            else -> {}
        }
    }
}

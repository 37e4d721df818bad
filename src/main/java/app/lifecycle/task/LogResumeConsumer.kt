/*
 * Callback that receives an Int result for a load step, logs it with the step's config name, and
 * then resumes the waiting coroutine.
 */
package app.lifecycle.task

import app.library.model.AdCallback
import app.permission.request.PermissionRequester
import com.vellafen.openlib.ui.SimpleStartupActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import lib.text.TextDecoder

class LogResumeConsumer<T>(host: SimpleStartupActivity.LoadStep, continuation: Continuation<Boolean>) : AdCallback<Any?> {
    val host: SimpleStartupActivity.LoadStep
    val continuation: Continuation<Boolean>

    init {
        this.host = host
        this.continuation = continuation
    }

    override fun accept(it: Any?) {
        // A non-Int or null input throws here, and the continuation is then never resumed.
        val result = it as Int
        PermissionRequester.createChannel().info(
            "${TextDecoder.decode(byteArrayOf(), 11)}${host.config.name()}${TextDecoder.decode(byteArrayOf(), 206)}$result"
        )
        // Always resumes with true, so the result value appears only in the log.
        continuation.resume(true)
    }
}

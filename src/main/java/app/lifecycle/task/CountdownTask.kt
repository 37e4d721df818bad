/*
 * A Runnable that logs the shared counter and resumes a suspended coroutine with true once the
 * counter has reached zero or below.
 */
package app.lifecycle.task

import app.permission.request.PermissionRequester
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import lib.text.TextDecoder

class CountdownTask(atomicCounter: AtomicInteger, continuation: Continuation<Boolean>) :
    Runnable {
    val remaining: AtomicInteger = atomicCounter
    val continuation: Continuation<Boolean>

    init {
        this.continuation = continuation
    }

    override fun run() {
        PermissionRequester.createChannel().log("${TextDecoder.decode(byteArrayOf(), 248)}${remaining.get()}")
        // A run that sees a count above zero does nothing more, so the coroutine stays suspended
        // until a later run. A Continuation can be resumed only once, so another resume throws
        // IllegalStateException.
        if (remaining.get() <= 0) {
            continuation.resume(true)
        }
    }
}

/*
 * Callback that ignores its integer code and resumes the waiting coroutine with true.
 */
package app.steprunner

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeContinuation(private val continuation: Continuation<Boolean>) : (Int) -> Unit {

    override fun invoke(code: Int) {
        continuation.resume(true)
    }
}

/*
 * Adapts an AdCallback to a coroutine Continuation, resuming it successfully with the received
 * value cast to Boolean.
 */
package app.lifecycle.task

import app.library.model.AdCallback
import kotlin.coroutines.Continuation

class ContinuationResumer<T>(
    private val continuation: Continuation<T>
) : AdCallback<Any?> {
    override fun accept(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (continuation.resumeWith(Result.success(value as Boolean) as Result<T>) as Unit)
    }
}

/*
 * Bridges an AdCallback result into a suspended coroutine, so delivering the callback ends the
 * wait.
 */
package app.lifecycle.task

import app.library.model.AdCallback
import kotlin.coroutines.Continuation

/**
 * Resumes [continuation] with the received Boolean value.
 */
@Suppress("UNCHECKED_CAST")
class PendingContinuationResumer<T>(
    private val continuation: Continuation<T>
) : AdCallback<Any?> {
    override fun accept(value: Any?) {
        // A non-Boolean value throws ClassCastException here instead of resuming.
        continuation.resumeWith(Result.success(value as Boolean) as Result<T>)
    }
}

/*
 * Bridges an RxJava Consumer to a coroutine: each accepted value resumes the waiting continuation
 * with true.
 */
package app.battery.guide

import kotlin.Result
import kotlin.coroutines.Continuation
import io.reactivex.rxjava3.functions.Consumer

class ContinuationResumer<T : Any>(private val continuation: Continuation<Boolean>) : Consumer<T> {
    @Override
    override fun accept(value: T) {
        val result = value as Int?
        continuation.resumeWith(Result.success(true))
    }
}

package app.battery.guide

import kotlin.Result
import kotlin.coroutines.Continuation
import oOO0OO00.O000.O000.o0.o0O0o0Oo

class ContinuationResumer<T : Any>(private val continuation: Continuation<Boolean>) : o0O0o0Oo<T> {
    @Override
    override fun accept(value: T) {
        // This always resumes with true. A non-null value that is not an Int throws on the cast
        // first.
        val result = value as Int?
        continuation.resumeWith(Result.success(true))
    }
}

/*
 * Callback that takes a Boolean result, dispatches a fixed event with one fixed map entry, and
 * then resumes the waiting coroutine with that result.
 */
package app.lifecycle.task

import app.bootstrap.EventDispatcher
import app.library.model.AdCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.strings.StringDecoder
import lib.text.TextDecoder

class ResumeConsumer<T>(val continuation: Continuation<Boolean>) : AdCallback<Any?> {
    override fun accept(it: Any?) {
        val result = it as Boolean
        EventDispatcher.dispatch(
            StringDecoder.decode(byteArrayOf(), 31),
            mapOf(StringDecoder.decode(byteArrayOf(), 10) to TextDecoder.decode(byteArrayOf(), 90))
        )
        // Runs after the dispatch, so the event is sent before the coroutine continues.
        continuation.resume(result)
    }
}

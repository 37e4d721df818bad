/*
 * Callback that completes one unit of a counted group. Each call runs resumeAction, decrements the
 * shared counter, and then runs onAllDone.
 */
package app.lifecycle.task

import app.library.model.AdCallback
import java.util.concurrent.atomic.AtomicInteger

class SequenceConsumer<T>(
    resumeAction: Runnable,
    counter: AtomicInteger,
    onAllDone: Runnable,
) : AdCallback<Any?> {
    val resumeAction: Runnable
    val counter: AtomicInteger
    val onAllDone: Runnable

    init {
        this.resumeAction = resumeAction
        this.counter = counter
        this.onAllDone = onAllDone
    }

    override fun accept(it: Any?) {
        val any = it as Boolean?
        resumeAction.run()
        // The decrement happens before onAllDone, so onAllDone sees the new count. For example, a
        // counter of 2 reads 1 during the first call and 0 during the second.
        counter.decrementAndGet()
        // This runs on every call, not only when the counter reaches zero.
        onAllDone.run()
    }
}

package app.framework.base.core.ui.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/** Runs a block after a delay in [scope], unless its [Handle] was cancelled first. */
class DelayTask(private val scope: CoroutineScope) {
    class Handle {
        val cancelled = AtomicBoolean(false)
    }

    fun schedule(delayMillis: Long, block: () -> Unit): Handle {
        val handle = Handle()
        scope.launch {
            delay(delayMillis)
            if (handle.cancelled.compareAndSet(false, true)) block()
        }
        return handle
    }
}

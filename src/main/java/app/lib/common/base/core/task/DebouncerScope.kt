package app.lib.common.base.core.task

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs a scheduled runnable on its scope after a delay, unless the caller marks the task cancelled first. */
class DebouncerScope(private val scope: CoroutineScope) {
    class Task(val runnable: Runnable) {
        val cancelled = AtomicBoolean(false)
    }

    fun schedule(delayMillis: Long, runnable: Runnable): Task {
        val task = Task(runnable)
        scope.launch {
            delay(delayMillis)
            if (!task.cancelled.get()) task.runnable.run()
        }
        return task
    }
}

/*
 * Hands Runnables to a Handler on the main looper, so they run on the main thread in the order
 * they were posted. Its one instance comes from getInstance.
 */
package executor.core

import android.os.Handler
import android.os.Looper

/** Runs view work on the main thread. */
class TaskExecutor private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun execute(task: Runnable) {
        // Returns at once. The task runs on a later pass of the main loop, even when called from
        // the main thread.
        handler.post(task)
    }

    companion object {
        private val shared = TaskExecutor()

        @JvmStatic fun getInstance() = shared
    }
}

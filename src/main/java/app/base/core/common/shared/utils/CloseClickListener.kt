package app.base.core.common.shared.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs tasks on the main thread for a lifecycle owner, while it is not destroyed. */
class CloseClickListener(private val owner: LifecycleOwner) {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post { if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) task.run() }
    }

    fun execute(task: Runnable) = post(task)
}

package com.kit.task

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Posts work to the main thread for a lifecycle owner; work that comes due after the owner is destroyed is dropped. */
class LifecycleTasks private constructor(private val owner: LifecycleOwner) {
    fun post(task: Runnable) {
        handler.post {
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) task.run()
        }
    }

    fun execute(task: Runnable) = post(task)

    companion object {
        private val handler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun with(owner: LifecycleOwner) = LifecycleTasks(owner)

        @JvmStatic
        fun of(owner: LifecycleOwner) = LifecycleTasks(owner)
    }
}

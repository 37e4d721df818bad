package app.glide

import androidx.lifecycle.LifecycleOwner
import com.kit.task.LifecycleTasks

/** Posts work to the main thread for this owner (see [LifecycleTasks]). */
fun LifecycleOwner.with(): LifecycleTasks = LifecycleTasks.with(this)

/*
 * Adapts a Lifecycle's events to the six LifecycleCallbacks methods by adding one observer for
 * each observe call.
 */
package app.lifecycle.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.lifecycle3.LifecycleCallbacks

/** Hands a lifecycle's events to LifecycleCallbacks. */
object LifecycleBinder {
    fun observe(lifecycle: Lifecycle, callbacks: LifecycleCallbacks) {
        // When added late, the observer is first brought up to the current state, so on a resumed
        // owner onCreate, onStart and onResume run at once, in that order; ON_ANY falls to else.
        lifecycle.addObserver(LifecycleEventObserver { owner, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> callbacks.onCreate(owner)
                Lifecycle.Event.ON_START -> callbacks.onStart(owner)
                Lifecycle.Event.ON_RESUME -> callbacks.onResume(owner)
                Lifecycle.Event.ON_PAUSE -> callbacks.onPause(owner)
                Lifecycle.Event.ON_STOP -> callbacks.onStop(owner)
                Lifecycle.Event.ON_DESTROY -> callbacks.onDestroy(owner)
                else -> Unit
            }
        })
    }
}

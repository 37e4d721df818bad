/*
 * Base for animators tied to a LifecycleOwner. The constructor registers an observer that forwards
 * resume, pause and destroy to the abstract `resume`, `pause` and `release`, then hands the shared
 * state holder to `block` so callers can watch it. Subclasses publish AnimationState values into
 * that holder, and on destroy `release` runs before the observer is removed.
 */
package app.animation.flight.state

import android.view.View
import androidx.lifecycle.Lifecycle

import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper

import app.common.lifecycle.ObscureLifecycleObserver
import app.lifecycle.obscure.addObscureObserver
import androidx.lifecycle.LifecycleOwner
import ooO0OoOo.oOO0OO00.o0000O0

abstract class LifecycleAnimator(
    protected var owner: LifecycleOwner,
    block: (o0000O0<AnimationState?>) -> Unit,
) {
    /**
     * The holder is created on first access, which happens in init when `block` is invoked.
     * `store` is only a second getter for the same object.
     */
    protected val state: o0000O0<AnimationState?> by lazy { o0000O0() }
    protected val store get() = state

    init {
        val lifecycle: Lifecycle? = owner.lifecycle
        val observer: ObscureLifecycleObserver = object : ObscureLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                this@LifecycleAnimator.resume()
            }

            override fun onPause(owner: LifecycleOwner) {
                this@LifecycleAnimator.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                this@LifecycleAnimator.release()
                lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
            }
        }
        // The observer is registered before `block` runs, so lifecycle events reach this animator
        // even if `block` throws.
        lifecycle?.addObscureObserver(observer)
        // This runs during superclass construction, before subclass properties such as a
        // controller's `animator` and `listener` are initialized, so `block` should only subscribe
        // and not call `animate`.
        block.invoke(state)
    }

    protected abstract fun release()

    protected abstract fun pause()

    protected abstract fun resume()

    /**
     * `values` are the property's target values passed through to the subclass's animator.
     */
    abstract fun animate(view: View, duration: Long, vararg values: Float)
}

/*
 * Drives a view property with an ObjectAnimator while following the owner's lifecycle. It is built
 * the same way as ObjectAnimatorController and differs only in how it obtains the property name
 * passed to `ObjectAnimator.ofFloat`. Each `animate` call replaces the animator and starts it with
 * ease-in-out timing. The shared listener turns start, end, cancel and repeat callbacks into
 * Started, Ended, Idle and Repeating states, and `release` cancels the animator before clearing
 * the fields.
 */
package app.animation.flight.state

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import app.core.util.text.codec.TextDecoder
import androidx.lifecycle.LifecycleOwner
import lib.lifecycle.ObservableValue

class ViewAnimatorController(
    owner: LifecycleOwner,
    block: ObservableValue<AnimationState>.() -> Unit,
) :
    LifecycleAnimator(owner = owner, block = block) {
    private var animator: ObjectAnimator? = null
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // Once `release` has nulled `animator`, `takeIf` turns the new state into null.
            state.set(AnimationState.StartedState(animation).takeIf { animator != null })
        }

        override fun onAnimationEnd(animation: Animator) {
            // Removing itself here means a finished animator no longer notifies this listener.
            animator?.removeListener(this)
            state.set(AnimationState.EndedState(animation).takeIf { animator != null })
        }

        override fun onAnimationCancel(animation: Animator) {
            state.set(AnimationState.IdleState().takeIf { animator != null })
        }

        override fun onAnimationRepeat(animation: Animator) {
            state.set(AnimationState.RepeatingState().takeIf { animator != null })
        }
    }

    override fun release() {
        // `cancel()` fires its callbacks while `animator` is still non-null, so an Idle state is
        // published before the fields are cleared.
        animator?.cancel()
        listener = null
        animator = null
    }

    override fun pause() {
        // Pausing and resuming are safe no-ops before the first `animate` call because of the
        // null-safe calls.
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun animate(view: View, duration: Long, vararg values: Float) {
        // The values become the property's keyframes, and a single value animates from the
        // property's current value.
        animator = ObjectAnimator.ofFloat(view, TextDecoder.decode(byteArrayOf(), 39), *values)
        animator?.addListener(listener)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        // The duration is in milliseconds and is set before `start()` so that it applies to this
        // run.
        animator?.duration = duration
        animator?.start()
    }
}

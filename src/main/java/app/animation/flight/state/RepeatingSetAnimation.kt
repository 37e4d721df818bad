/*
 * Runs animX and animY together on one view inside an AnimatorSet, each repeating from the start
 * over the same float values under a decelerating interpolator. The shared listener turns the
 * set's events into AnimationState values passed to store.oOo00O00. Every branch goes through
 * animatorSet?.let, so events that arrive after release publish null. release cancels the set and
 * then drops both the listener and the set.
 */
package app.animation.flight.state

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import ooO0OoOo.oOO0OO00.o0000O0
import androidx.lifecycle.LifecycleOwner

/**
 * [LifecycleAnimator] implementation for [AnimatorSet] for values defined to properties
 */
class RepeatingSetAnimation(
    owner: LifecycleOwner,
    observer: (o0000O0<AnimationState?>) -> Unit
) : LifecycleAnimator(owner, observer) {

    @JvmField
    var animatorSet: AnimatorSet? = null

    @JvmField
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            store.oOo00O00(
                animatorSet?.let { AnimationState.StartedState(animation) })
        }

        override fun onAnimationRepeat(animation: Animator) {
            store.oOo00O00(
                animatorSet?.let { AnimationState.RepeatingState() })
        }

        override fun onAnimationEnd(animation: Animator) {
            store.oOo00O00(
                animatorSet?.let { AnimationState.EndedState(animation) })
        }

        override fun onAnimationCancel(animation: Animator) {
            store.oOo00O00(
                animatorSet?.let { AnimationState.IdleState() })
        }
    }

    override fun release() {
        // Cancelling before animatorSet is cleared lets the cancel and end callbacks still see a
        // set, so they publish IdleState and then EndedState rather than null.
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun resume() {
        animatorSet?.resume()
    }

    override fun animate(view: View, duration: Long, vararg values: Float) {
        animatorSet = AnimatorSet()

        val animX = ObjectAnimator.ofFloat(
            view,
            ooO0OoOo.oOO00oO0.O00000O_2.o0O0oOo0(byteArrayOf(), 111),
            *values
        )
        val animY = ObjectAnimator.ofFloat(
            view,
            ooO0OoOo.oOO00oO0.O00000O_2.o0O0oOo0(byteArrayOf(), 103),
            *values
        )
        animatorSet?.addListener(listener)
        // A duration set on an AnimatorSet is applied to each child animator and replaces the
        // child's own duration.
        animatorSet?.duration = duration
        // With INFINITE repeats on both children the set does not finish on its own; ending comes
        // from a cancel, as in release.
        animX.repeatCount = ObjectAnimator.INFINITE
        animX.repeatMode = ObjectAnimator.RESTART
        animY.repeatCount = ObjectAnimator.INFINITE
        animY.repeatMode = ObjectAnimator.RESTART
        animatorSet?.interpolator = DecelerateInterpolator()
        animatorSet?.play(animX)?.with(animY)
        animatorSet?.start()
    }
}

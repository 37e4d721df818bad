/*
 * Drives a float ValueAnimator and reports its progress by passing AnimationState values to
 * store.oOo00O00: a StartedState on start, a LabeledState with the value formatted by
 * ChanceGame.instance.formatAmount on each frame, and an EndedState on end. Either animate or
 * animateWithInterpolator builds a fresh animator, attaches the listeners and starts it. pause,
 * resume and release then act on whichever animator the field currently holds.
 */
package app.animation.flight.state

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.decimal.settings.ChanceGame
import ooO0OoOo.oOO0OO00.o0000O0
import androidx.lifecycle.LifecycleOwner

/**
 * [LifecycleAnimator] implementation for [ValueAnimator] for value float
 */
class FloatValueAnimation(
    owner: LifecycleOwner,
    observer: (o0000O0<AnimationState?>) -> Unit
) : LifecycleAnimator(owner, observer) {

    @JvmField
    var animator: ValueAnimator? = null

    override fun release() {
        animator?.cancel()
        animator = null
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun animate(view: View, duration: Long, vararg values: Float) {
        animator = ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        // Listeners are attached before start so that the start event already reaches store.
        addListeners()
        animator?.start()
    }

    fun animateWithInterpolator(
        startDelay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg values: Float
    ){
        animator = ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        animator?.interpolator = interpolator
        animator?.startDelay = startDelay
        addListeners()
        animator?.start()
    }

    fun addListeners() {
        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                // Publishes the formatted current value while an animator is set
                val value = valueAnimator.animatedValue as Float
                // animator?.let yields null once release has cleared the field, so a frame
                // arriving after release publishes null instead of a label.
                store.oOo00O00(
                    animator?.let {
                        AnimationState.LabeledState(ChanceGame.instance.formatAmount(value))
                    }
                )
            }
        })
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                store.oOo00O00(AnimationState.EndedState(animation))
            }

            // Cancel publishes nothing here, but ValueAnimator still calls onAnimationEnd after a
            // cancel, so an EndedState follows.
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationStart(animation: Animator) {
                store.oOo00O00(AnimationState.StartedState(animation))
            }
        })
    }
}

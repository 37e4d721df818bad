/*
 * One base covers several property animations: a subclass only builds the Animator for a view and
 * values, and start sets the duration, adds an end listener and starts it. Each controller owns
 * live data that it hands to block once during construction, so the caller can observe it. Every
 * end of an animation, cancelled or not, sets the animated view as the value. The subclasses
 * animate vertical translation, rotation with deceleration, alpha, and a number counted in a
 * TextView.
 */
package com.mc.cpyr.lib_common.utils.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Runs one kind of animation on a view; each end is posted to the data that [block] observes. */
abstract class AnimController(val owner: LifecycleOwner, block: (MutableLiveData<Any>) -> Unit) {
    private val ended = MutableLiveData<Any>()

    init {
        // block runs inside the base constructor, before any subclass property is initialised.
        block(ended)
    }

    abstract fun animator(view: View, values: FloatArray): Animator

    fun start(view: View, duration: Long, vararg values: Float) {
        animator(view, values).apply {
            this.duration = duration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Runs on the animation's thread, and setting value needs the main thread; an
                    // inactive observer later receives only the latest view.
                    ended.value = view
                }
            })
        }.start()
    }
}

class TranslationAnimController(owner: LifecycleOwner, block: (MutableLiveData<Any>) -> Unit) : AnimController(owner, block) {
    /**
     * Values are translationY offsets in pixels; a single value animates from the current offset
     * to it.
     */
    override fun animator(view: View, values: FloatArray): Animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, *values)
}

class RotationAnimController(owner: LifecycleOwner, block: (MutableLiveData<Any>) -> Unit) : AnimController(owner, block) {
    override fun animator(view: View, values: FloatArray): Animator =
        ObjectAnimator.ofFloat(view, View.ROTATION, *values).apply { interpolator = DecelerateInterpolator() }
}

class AlphaAnimController(owner: LifecycleOwner, block: (MutableLiveData<Any>) -> Unit) : AnimController(owner, block) {
    override fun animator(view: View, values: FloatArray): Animator = ObjectAnimator.ofFloat(view, View.ALPHA, *values)
}

/** Counts a number shown in a text view from the first value to the last. */
class ValueAnimController(owner: LifecycleOwner, block: (MutableLiveData<Any>) -> Unit) : AnimController(owner, block) {
    override fun animator(view: View, values: FloatArray): Animator = ValueAnimator.ofFloat(*values).apply {
        // Views that are not a TextView get no update; each frame shows the value truncated toward
        // zero, so 12.7 shows "12".
        addUpdateListener { (view as? TextView)?.text = (it.animatedValue as Float).toInt().toString() }
    }
}

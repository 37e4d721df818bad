/*
 * Runs a RepeatingSetAnimation on the view, bound to the lifecycle owner, with the values from,
 * to, from; the defaults are 1, 1.1 and 1000 ms.
 */
package app.toast.util

import android.view.View

import app.animation.flight.state.RepeatingSetAnimation

import androidx.lifecycle.LifecycleOwner

object ZoomAnimator {
    fun zoom(view: View,owner: LifecycleOwner,from: Float = 1f,to: Float = 1.1f,duration: Long = 1000) {
        val animationSet: RepeatingSetAnimation = RepeatingSetAnimation(owner,RefreshListener)
        animationSet.animate(view,duration,from,to,from)
    }
}

package app.toast.util

import android.view.View

import app.animation.flight.state.RepeatingSetAnimation

import ooO0OoOo.oOO0OO00.oOOO0Ooo_2

object ZoomAnimator {
    fun zoom(view: View,owner: oOOO0Ooo_2,from: Float = 1f,to: Float = 1.1f,duration: Long = 1000) {
        val animationSet: RepeatingSetAnimation = RepeatingSetAnimation(owner,RefreshListener)
        animationSet.animate(view,duration,from,to,from)
    }
}

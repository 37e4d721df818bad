package app.ui.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** Fades a view out and in again, over and over, each way taking duration. */
class FadeAnimator {
    var duration = 0L
    var animator: ObjectAnimator? = null

    fun start(view: View) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f).apply {
            duration = this@FadeAnimator.duration
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}

/*
 * Holds what one overlay copy needs. When invoked with the animation's observable state, it
 * subscribes an AnimationObserver bound to the lifecycle owner passed as animator.
 */
package app.anim.transition

import android.view.ViewGroup
import android.widget.ImageView
import app.anim.transition.AnimationHelper.AnimationListener
import app.anim.transition.AnimationHelper.Bounds
import app.animation.flight.state.AnimationState
import androidx.lifecycle.LifecycleOwner
import lib.lifecycle.ObservableValue

class AnimationStarter(
    val animator: LifecycleOwner,
    val listener: AnimationListener?,
    val view: ImageView,
    val fromBounds: Bounds,
    val toBounds: Bounds,
    val parent: ViewGroup,
    delay: Long,
) : (ObservableValue<AnimationState?>) -> Unit {
    override fun invoke(p1: ObservableValue<AnimationState?>) {


        p1.observe(animator, AnimationObserver(this))

    }
}

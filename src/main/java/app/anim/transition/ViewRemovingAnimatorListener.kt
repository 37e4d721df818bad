/*
 * Removes a floating view from its container when its animator ends, and forwards start and end
 * notifications to optional callbacks.
 */
package app.anim.transition

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class ViewRemovingAnimatorListener(
    @JvmField val containerView: ViewGroup,
    @JvmField val floatingView: ImageView,
    @JvmField val endCallback: AnimationHelper.AnimationListener?,
    @JvmField val animator: ValueAnimator,
    @JvmField val startCallback: AnimationHelper.AnimationListener?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        startCallback?.onAnimationStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        containerView.removeView(floatingView)
        // The stored animator, not the passed one, goes to the end callback; on Android a cancel
        // also triggers onAnimationEnd, so the view is removed then too.
        endCallback?.onAnimationEnd(animator)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}

/*
 * Moves an ImageView along a straight line between two Bounds points while a float ValueAnimator
 * runs, reporting each fraction to the callback first.
 */
package app.anim.transition

import android.animation.ValueAnimator
import android.widget.ImageView

class FlyPositionUpdater(
    @JvmField val callback: AnimationHelper.AnimationListener?,
    @JvmField val float: ImageView,
    @JvmField val startX: AnimationHelper.Bounds,
    @JvmField val endX: AnimationHelper.Bounds
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val moveFraction = animation.animatedValue as Float
        callback?.update(moveFraction)

        with(FlyAnimationHelper) {
            // Linear interpolation: start 100, end 300 and fraction 0.25 give 150; the same
            // formula sets y.
            val x = startX.x + (endX.x - startX.x) * moveFraction

            val y = startX.y + (endX.y - startX.y) * moveFraction
            float.x = x
            float.y = y
        }
    }
}

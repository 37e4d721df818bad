/*
 * Overlays a copy of a source view's image on a parent container and animates it toward a target
 * view's position and size. animateViews measures window coordinates and builds Bounds relative to
 * the parent. It then adds an ImageView and hands it to an AnimationStarter, which
 * FloatValueAnimation drives from 0 to 1. AnimationObserver then calls interpolateBounds for each
 * progress value and removes the overlay when the animation ends. Only the first of several
 * staggered copies reports to the listener.
 */
package app.anim.transition

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.animation.flight.state.FloatValueAnimation
import app.text.decode.TextDecoder
import app.util.context.findLifecycleHost
import core.text.StringDecoder

object AnimationHelper {
    /**
     * Length of each copy's flight in milliseconds. Copies start 200 ms apart, so with three
     * copies the last one ends at 400 + 800 = 1200 ms.
     */
    private const val ANIMATION_DURATION = 800L

    init {
        TextDecoder.decode(byteArrayOf(), 177)
    }

    data class Bounds(var x: Int, var y: Int, var width: Int, var height: Int)

    /**
     * Launches groupCount overlay copies. It only logs a warning and returns when groupCount is
     * zero or negative, and it skips each copy while parent or from is null.
     */
    fun animateViews(
        parent: ViewGroup?,
        from: View?,
        to:
        View,
        groupCount: Int,
        listener: AnimationListener
    ) {
        if (groupCount <= 0) {
            Log.w(StringDecoder.decode(byteArrayOf(), 254), StringDecoder.decode(byteArrayOf(), 150) + groupCount)
            return
        }

        for (i in 0 until groupCount) {
            // Only copy 0 gets the listener, so start, progress and end callbacks fire once rather
            // than once per copy.
            val itemListener = if (i == 0) listener else null
            val delay = 200L * i
            if (parent == null || from == null) {
                Log.w(
                    TextDecoder.decode(byteArrayOf(), 41),
                    TextDecoder.decode(byteArrayOf(), 137) + parent + TextDecoder.decode(byteArrayOf(), 161) + from + TextDecoder.decode(byteArrayOf(), 233) + to
                )
                continue
            }

            if (delay < 0) {
                Log.w(TextDecoder.decode(byteArrayOf(), 107), StringDecoder.decode(byteArrayOf(), 170) + delay)
                continue
            }

            val parentLocation = IntArray(2)
            val fromLocation = IntArray(2)
            val toLocation = IntArray(2)

            // Subtracting the parent's window position puts the overlay's x and y in the parent's
            // own coordinate space, which addView and interpolateBounds rely on. For example, a
            // parent at (0,100) and a source at (40,300) give fromBounds x=40, y=200.
            parent.getLocationInWindow(parentLocation)
            from.getLocationInWindow(fromLocation)
            to.getLocationInWindow(toLocation)

            val fromBounds = Bounds(
                x = fromLocation[0] - parentLocation[0],
                y = fromLocation[1] - parentLocation[1],
                width = from.width,
                height = from.height
            )

            val toBounds = Bounds(
                x = toLocation[0] - parentLocation[0],
                y = toLocation[1] - parentLocation[1],
                width = to.width,
                height = to.height
            )

            val transformView = ImageView(parent.context).apply {
                // DrawableProvider takes precedence over ImageView, and any other view lends only
                // its background.
                when (from) {
                    is DrawableProvider -> setImageDrawable(from.provideDrawable())

                    is ImageView -> setImageDrawable(from.drawable)

                    else -> background = from.background
                }
                x = fromBounds.x.toFloat()
                y = fromBounds.y.toFloat()
            }

            // The overlay starts at the source's size, and interpolateBounds later rewrites these
            // same layout params on every frame.
            parent.addView(transformView, ViewGroup.LayoutParams(fromBounds.width, fromBounds.height))


            // 创建一个属性动画器并观察状态流
            from
                .context
                .findLifecycleHost()
                ?.let { animator ->
                    val animStarter = AnimationStarter(
                        animator = animator,
                        listener = itemListener,
                        view = transformView,
                        fromBounds = fromBounds,
                        toBounds = toBounds,
                        parent = parent,
                        delay = delay
                    )
                    // Runs from 0f to 1f after the copy's delay with ease-in-out timing. This only
                    // happens when findLifecycleHost returns a host, and the AnimationStarter
                    // subscribes to the resulting state under that host.
                    FloatValueAnimation(
                        animator,
                        animStarter
                    ).animateWithInterpolator(
                        delay,
                        ANIMATION_DURATION,
                        AccelerateDecelerateInterpolator(),
                        0f,
                        1f
                    )
                }

        }
    }

    /**
     * Interpolates each Bounds field linearly. With from.x=40, to.x=140 and progress 0.5, x is 90.
     * Width and height are truncated to Int and reassigned as layout params, so the view lays out
     * again at the new size.
     */
    internal fun interpolateBounds(view: View, from: Bounds, to: Bounds, progress: Float) {
        val x = from.x + (to.x - from.x) * progress
        val y = from.y + (to.y - from.y) * progress
        val width = from.width + (to.width - from.width) * progress
        val height = from.height + (to.height - from.height) * progress

        view.x = x
        view.y = y

        val lp = view.layoutParams
        lp.width = width.toInt()
        lp.height = height.toInt()

        view.layoutParams = lp
    }

    /**
     * Lets a source view supply the drawable copied into the overlay, instead of its ImageView
     * drawable or its background.
     */
    interface DrawableProvider {
        fun provideDrawable(): Drawable
    }

    /**
     * Receives events from the first copy only: start while running, update with each progress
     * value, and end after the overlay is removed.
     */
    interface AnimationListener {
        fun onAnimationStart(animator: Animator)
        fun update(progress: Float)
        fun onAnimationEnd(animator: Animator)
    }
}

/*
 * Lets the user drag a page's first child to the right and dismiss it. onInterceptTouchEvent
 * records where the press began and takes over the gesture once it has moved far enough right.
 * onTouchEvent then moves the content, and on release either tells the callbacks or snaps the
 * content back.
 */
package app.base

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

/** Wraps a page's content; dragging it to the right past the threshold tells the callbacks that the page is swiped away. */
class SwipeLayout(context: Context) : FrameLayout(context) {
    var callbacks: MutableList<SwipeCallback>? = null
    private var sensitivity = 1f
    private var downX = 0f

    fun setSwipeSensitivity(sensitivity: Float) {
        this.sensitivity = sensitivity
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) downX = event.x
        // Intercepts once the finger is more than a third of the dismiss distance to the right.
        // For example, with width 1080 and sensitivity 0.5 it intercepts past 180 px; at the
        // default sensitivity of 1 the threshold is 0, so any rightward move intercepts.
        return event.actionMasked == MotionEvent.ACTION_MOVE && event.x - downX > width * (1 - sensitivity) / 3
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val content = getChildAt(0) ?: return false
        // Clamped at 0, so a drag to the left never moves the content left of its place.
        val dx = (event.x - downX).coerceAtLeast(0f)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> content.translationX = dx
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                if (dx > width * (1 - sensitivity)) callbacks?.forEach { it.onSwipedAway() } else content.translationX = 0f
        }
        // Consumes every event it receives, so once intercepted, the rest of the gesture stays
        // here.
        return true
    }
}

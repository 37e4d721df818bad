// Stand-in for the guide overlay library com.mc.cpyr.guide (not served by any registry): show() lays a dimmed
// layer over the activity's content with each component's view placed under the target view. A tap ends the
// guide; the toggle listener then hears whether the tap was on the target (true) or elsewhere (false). The
// target is not cut out of the layer: the highlight's corner and overlay settings are taken and not drawn.
package com.mc.cpyr.guide

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.popup.position.ItemLayout
import app.ui.callback.ViewToggleListener
import com.mc.cpyr.guide.config.BuildException

class Guide private constructor(private val builder: Builder) {
    private var layer: FrameLayout? = null

    fun show(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val target = builder.target ?: throw BuildException("no target view")
        val origin = IntArray(2).also { content.getLocationInWindow(it) }
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val bounds = Rect(at[0] - origin[0], at[1] - origin[1], at[0] - origin[0] + target.width, at[1] - origin[1] + target.height)
        bounds.inset(-builder.config.padding, -builder.config.padding)
        val layer = FrameLayout(activity)
        layer.setBackgroundColor(Color.argb(builder.alpha, 0, 0, 0))
        val inflater = LayoutInflater.from(activity)
        for (component in builder.components) {
            val view = component.inflateView(inflater) ?: continue
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.leftMargin = bounds.left
            params.topMargin = bounds.bottom + component.offsetY
            layer.addView(view, params)
        }
        layer.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val onTarget = bounds.contains(event.x.toInt(), event.y.toInt())
                dismiss()
                builder.toggleListener?.onToggle(target, onTarget)
            }
            true
        }
        content.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        this.layer = layer
    }

    fun dismiss() {
        layer?.let { (it.parent as? ViewGroup)?.removeView(it) }
        layer = null
    }

    class Config {
        var padding = 0
    }

    class Builder {
        val config = Config()
        var built = false
        var toggleListener: ViewToggleListener? = null
        internal var target: View? = null
        internal var alpha = 0
        internal val components = ArrayList<ItemLayout>()

        fun setTargetView(view: View) = apply { target = view }
        fun setAlpha(alpha: Int) = apply { this.alpha = alpha }
        fun setHighlightCorner(corner: Int) = this
        fun setOverlayTarget(overlay: Boolean) = this
        fun addComponent(component: ItemLayout) = apply { components.add(component) }

        fun createGuide(activity: Activity): Guide {
            built = true
            return Guide(this)
        }
    }
}

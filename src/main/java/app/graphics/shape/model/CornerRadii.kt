package app.graphics.shape.model

import android.graphics.Color

/** The corners and border of a shape background: [radii] in pixels (eight values, top-left first), or null for one radius. */
class CornerRadii {
    @JvmField var radii: FloatArray? = null
    var borderColor = 0
    var borderWidth = 0f
    var dashWidth = 0f
    var dashGap = 0f

    /** Border colour as "#AARRGGBB" or "#RRGGBB", width and dashes in pixels; [enabled] false leaves the border off. */
    fun setBorder(color: String, width: Float, dashWidth: Float, dashGap: Float, enabled: Boolean) {
        if (!enabled) return
        borderColor = Color.parseColor(color)
        borderWidth = width
        this.dashWidth = dashWidth
        this.dashGap = dashGap
    }
}

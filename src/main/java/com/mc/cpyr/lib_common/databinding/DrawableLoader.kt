package com.mc.cpyr.lib_common.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.graphics.shape.model.CornerRadii
import com.github.forjrking.drawable.Shape

/** Builds the plain shape backgrounds that the bindings set on their views. */
object DrawableLoader {
    @JvmStatic
    fun create(shape: Shape) = Builder(shape)

    class Builder(private val shape: Shape) {
        private var radius = 0f
        private var solid: Int? = null
        @JvmField val style = CornerRadii()

        /** Corner radius, in pixels. */
        fun radius(radius: Float) = apply { this.radius = radius }

        /** Fill colour, as "#AARRGGBB" or "#RRGGBB". */
        fun solid(color: String) = apply { solid = Color.parseColor(color) }

        /** Border colour, width and dashes, in pixels. */
        fun stroke(color: String, width: Float, dashWidth: Float, dashGap: Float) =
            apply { style.setBorder(color, width, dashWidth, dashGap, true) }

        fun build(): Drawable = GradientDrawable().apply {
            shape = this@Builder.shape.value
            cornerRadius = radius
            style.radii?.let { cornerRadii = it }
            solid?.let { setColor(it) }
            if (style.borderWidth > 0) setStroke(style.borderWidth.toInt(), style.borderColor, style.dashWidth, style.dashGap)
        }
    }
}

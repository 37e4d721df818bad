package com.mc.cpyr.lib_common.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.github.forjrking.drawable.Shape

/** Builds the plain shape backgrounds that the bindings set on their views. */
object DrawableLoader {
    @JvmStatic
    fun create(shape: Shape) = Builder(shape)

    class Builder(private val shape: Shape) {
        private var radius = 0f
        private var solid: Int? = null

        /** Corner radius, in pixels. */
        fun radius(radius: Float) = apply { this.radius = radius }

        /** Fill colour, as "#AARRGGBB" or "#RRGGBB". */
        fun solid(color: String) = apply { solid = Color.parseColor(color) }

        fun build(): Drawable = GradientDrawable().apply {
            shape = this@Builder.shape.value
            cornerRadius = radius
            solid?.let { setColor(it) }
        }
    }
}

// Stand-in for DrawableDsl's Shape (com.github.forjrking, not served by the registry): the shape kinds the
// program's drawable builders name, as GradientDrawable's shape values.
package com.github.forjrking.drawable

import android.graphics.drawable.GradientDrawable

enum class Shape(val value: Int) {
    RECTANGLE(GradientDrawable.RECTANGLE)
}

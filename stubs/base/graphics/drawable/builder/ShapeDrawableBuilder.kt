// Stand-in: DrawableDsl's shape builder (com.github.forjrking, not served by the registry) under the renamed name the
// wallet chip uses; builds a GradientDrawable. A fill colour that is no colour throws, as Color.parseColor does.
package base.graphics.drawable.builder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.github.forjrking.drawable.Shape

class ShapeDrawableBuilder {
    private val drawable = GradientDrawable()
    var cornerRadius: Float = 0f

    fun shape(shape: Shape) = drawable.setShape(shape.value)

    fun solidColor(color: String) {
        drawable.setColor(Color.parseColor(color))
    }

    fun build(): GradientDrawable = drawable.apply { cornerRadius = this@ShapeDrawableBuilder.cornerRadius }
}

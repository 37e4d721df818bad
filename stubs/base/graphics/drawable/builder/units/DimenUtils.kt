// Stand-in: DrawableDsl's unit helper under its renamed name; dp to pixels on the system's display.
package base.graphics.drawable.builder.units

import android.content.res.Resources

object DimenUtils {
    @JvmStatic fun dp(value: Float): Float = value * Resources.getSystem().displayMetrics.density
}

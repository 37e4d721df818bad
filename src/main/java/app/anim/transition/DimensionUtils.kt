/*
 * Converts density-independent pixels to pixels using the display metrics of the context from
 * AppComponentHolder; for example, 10 dp at density 2.0 gives 20 px.
 */
package app.anim.transition

import android.util.TypedValue
import app.di.holder.AppComponentHolder

object DimensionUtils {

    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            AppComponentHolder.baseAppComponent.context()
                .resources
                .displayMetrics
        )
    }
}

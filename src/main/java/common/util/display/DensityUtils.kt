package common.util.display

import android.content.Context

object DensityUtils {
    /** dp to whole pixels on the context's screen, rounded. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

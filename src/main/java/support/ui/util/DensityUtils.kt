package support.ui.util

import android.content.Context

/** dp to pixels, for the withdraw dialog's margin. */
object DensityUtils {
    @JvmStatic fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

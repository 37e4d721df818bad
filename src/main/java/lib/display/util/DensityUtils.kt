package lib.display.util

import android.content.Context

/** dp to pixels, for the money-task dialog's margin. */
object DensityUtils {
    @JvmStatic fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

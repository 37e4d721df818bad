/*
 * Converts sp to whole pixels using the application context's scaled density.
 */
@file:JvmName("DimenUtils")

package app.popup.util

import android.content.Context

fun spToPx(context: Context, sp: Float): Int {
    val scaledDensity = context.applicationContext.resources.displayMetrics.scaledDensity
    // Adding 0.5 before truncating rounds non-negative values, so 14sp at density 2.625 gives
    // 36.75, then 37.
    return (sp * scaledDensity + 0.5f).toInt()
}

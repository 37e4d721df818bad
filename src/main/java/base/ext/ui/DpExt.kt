/*
 * Lets any Context convert dp to pixels by passing itself to DensityUtils.
 */
package base.ext.ui

import android.content.Context
import common.util.display.DensityUtils

fun Context.dp2px(dp: Int): Int = DensityUtils.dp2px(this, dp)

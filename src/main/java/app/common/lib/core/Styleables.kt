package app.common.lib.core

import com.android.oiactsfs.llctsspeed.R

/** Styleable attribute sets of the common widgets. */
object Styleables {
    @JvmField val MY_SELF_GOLD_VIEW: IntArray = R.styleable.MySelfGoldView
    @JvmField val CASH_PROGRESS_LAYOUT: IntArray = R.styleable.CashProgressLayout
    @JvmField val COUNT_DOWN_CLOSE_VIEW: IntArray = R.styleable.CountDownCloseView
}

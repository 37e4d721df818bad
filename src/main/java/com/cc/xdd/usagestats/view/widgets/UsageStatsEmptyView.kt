/*
 * Builds its content in code: a centred vertical column holding a note and a button with a fixed
 * id. The button's clicks go to an EmptyViewClickForwarder that is handed this view.
 * setBtnClickListener only stores the listener in clickListener and never sets it on the button,
 * which keeps the forwarder.
 */
package com.cc.xdd.usagestats.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.usagestats.ui.anim.empty.EmptyViewClickForwarder
import com.android.oiactsfs.llctsspeed.R

/** Shown instead of the usage list while usage access is missing: a note and a button that asks for access. */
class UsageStatsEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * Stays null until setBtnClickListener is called.
     */
    var clickListener: View.OnClickListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(TextView(context).apply { setText(R.string.usage_stats_empty_text) })
        addView(Button(context).apply {
            // A fixed resource id lets the button be found by id.
            id = R.id.usage_stats_empty_btn
            setText(R.string.usage_stats_empty_btn)
            setOnClickListener(EmptyViewClickForwarder(this@UsageStatsEmptyView))
        })
    }

    fun setBtnClickListener(listener: View.OnClickListener) {
        clickListener = listener
    }
}

/*
 * A ConstraintLayout that inflates a title and a gold-amount text and tints both with a color read
 * from styled attributes. setGoldNum looks for a LifecycleOwner stored under the uzg tag on this
 * view or its nearest tagged ancestor. If one is found, it animates the gold text from DataHelp's
 * current value to that value plus the amount over 1000 ms, through a float animation bound to
 * that owner. It then passes the amount to DataHelp's setMysevValue, whether or not anything
 * animated.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.android.oiactsfs.llctsspeed.R

import app.common.lib.core.Styleables
import app.ui.progress.GoldBinder as ListObserver
import app.animation.flight.state.FloatValueAnimation
import app.animation.flight.state.LifecycleAnimator
import app.common.lib.core.utils.data.DataHelp
import app.base.common.lib.logging.api.VLog as Logs

import androidx.lifecycle.LifecycleOwner

import ui.view.text.TextViewStyle

class MySelfGoldView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0)  {

    var myselfTitle:AppCompatTextView
    var myselfGold:AppCompatTextView
    var color:Int = 0

    init {
        val view = View.inflate(context, R.layout.fqk, this)
        myselfTitle = view.findViewById(R.id.l95)
        myselfGold = view.findViewById(R.id.tz9)

        context.obtainStyledAttributes(attrs, Styleables.MY_SELF_GOLD_VIEW).run {
            // With the attribute missing, the color defaults to 0, which is fully transparent.
            color = getColor(0,0)
            recycle()
        }

        TextViewStyle.applyTextColor(myselfTitle, color)
        TextViewStyle.applyTextColor(myselfGold, color)
    }

    private val log: Logs.Logger
        get() = Logs.tag(MySelfGoldView::class.java.simpleName)


    fun setGoldNum(value:Float) {
        // The cast throws if the tag holds a non-null object that is not a LifecycleOwner.
        var listData: LifecycleOwner? = getTag(R.id.uzg) as LifecycleOwner?
        if (listData == null) {
            // 沿父视图向上查找带有该 tag 的 owner
            var pv:ViewParent? = parent
            // The walk stops at the first owner found or at a parent that is not a View, such as
            // the view root.
            while (listData == null && pv is View) {
                val p: View = pv
                listData = p.getTag(R.id.uzg) as LifecycleOwner?
                pv = p.parent
            }
        }
        listData?.let {
            val animator: LifecycleAnimator = FloatValueAnimation(it, ListObserver(it, this, value))
            val current = DataHelp.holderInstance.currentValue()
            // With current 50 and value 20, the text animates from 50 to 70.
            animator.animate(myselfGold, 1000, current, current + value)
        }

        // Runs after the start value is read, and even when no owner was found.
        DataHelp.holderInstance.setMysevValue(value)
    }
}

/*
 * A RelativeLayout that inflates a data-bound progress view, hands itself to the binding, and
 * exposes observable fields that the layout reads. Setting mMoney publishes its integer part as
 * progress and animates from 0 up to it over one second. Setting mMax formats the gap between the
 * given value and mMoney into the sMAX label and sets mMaxProgress. mMode is read from the first
 * styled attribute at construction. Because the mMax text is computed from mMoney, assign mMoney
 * first if the label should reflect the current amount.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.databinding.ObservableField

import com.android.oiactsfs.llctsspeed.R

import app.common.lib.core.Styleables
import app.databinding.ProgressViews
import app.ui.progress.ProgressAnimatorListener
import app.common.lib.core.utils.data.DataHelp
import app.text.builder.core.TextBuilder
import app.text.codec.core.bytes.TextDecoder

import shared.strings.StringDecoder
import androidx.databinding.DataBindingUtil

class CashProgressLayout(context: Context, attr: AttributeSet) : RelativeLayout(context, attr, 0) {

    //未领取金币
    var mMoney: Float = 0f
        set(value) {
            field = value
            // Progress is set to the truncated value at once, so 12.7 shows as 12 whether or not
            // an animation runs.
            mProgress.set(field.toInt())
            //显示动画
            val startValue = 0
            val endValue = field.toInt()
            // Any running animator is ended before a new one is made, so two animators never drive
            // the view together.
            animator?.end()
            // Only a positive integer part animates; 0.5 truncates to 0 and no new animator
            // starts.
            if (endValue>startValue) {
                animator = ValueAnimator.ofInt(startValue, endValue)
                animator?.apply {
                    duration = 1000
                    interpolator = DecelerateInterpolator()
                    repeatCount = 0
                    addUpdateListener(ProgressAnimatorListener(this@CashProgressLayout))
                    start()
                }
            }
        }

    var animator: ValueAnimator? =null

    var mProgress =  ObservableField<Int>(0)

    //最大领取值
    var sMAX = ObservableField<String>()
    var mMaxProgress = ObservableField<Int>(0)
    var mMax: Int = 100
        set(value) {
            // Int minus Float gives a Float, so value 100 with mMoney 30.5 formats 69.5.
            val amount = DataHelp.holderInstance.formatAmount(value - mMoney)
            val builder = StringBuilder()
            TextBuilder.appendDecoded(byteArrayOf(), 251, builder, amount)
            sMAX.set(builder.append(StringDecoder.decode(byteArrayOf(), 92)).toString())
            // The bar maximum is 30 below the given value, so 100 gives 70 and values under 30 go
            // negative.
            mMaxProgress.set(value - 30)
        }

    lateinit var binding: ProgressViews
    var mMode =  ObservableField<Int>(0)

    init {
        // The layout is attached to this view, and progressLayout lets its expressions read these
        // fields.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.wcg, this, true
        )
        binding.progressLayout = this
        var t: TypedArray? = null
        try {
            t = context.obtainStyledAttributes(attr, Styleables.CASH_PROGRESS_LAYOUT)
            // Attribute index 0 defaults to 0; on an exception the trace is printed, mMode stays
            // 0, and finally still recycles any array obtained.
            mMode.set(t.getInt(0,0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            t?.recycle()
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)//给自定义ViewChild布局的定位 建议调用父类的布局方式，也可以自定义实现
    }


    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 220)
        }
    }
}

/*
 * A rounded wallet chip that inflates its layout and hides itself once AppBootstrap reports
 * agreement. It paints its container with a fill colour taken from an XML attribute. setUserGold
 * animates from the amount currently shown to a new one, and each frame goes to a listener built
 * with this view.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.oiactsfs.llctsspeed.R
import com.github.forjrking.drawable.Shape

import base.module.common.ui.databinding.UserWalletBinding

import androidx.databinding.DataBindingUtil
import util.text.StringDecoder
import kotlin.text.toFloatOrNull
import base.graphics.drawable.builder.ShapeDrawableBuilder
import base.graphics.drawable.builder.units.DimenUtils
import app.bootstrap.AppBootstrap
import app.ui.header.listeners.WalletBalanceAnimatorListener

class CommonUserWalletView: ConstraintLayout {

    val binding: UserWalletBinding

    private lateinit var title: String

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.y1c, this, true)
        // Visible only while isAgreed() returns false. A parent such as the header toolbar may set
        // visibility again afterward.
        visibility = if(!AppBootstrap.isAgreed()) View.VISIBLE else View.GONE

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
        // The attribute string is not shown as text; it is passed to the shape builder below as
        // the fill colour.
        title = typedArray.getString(R.styleable.CommonUserWalletView_wallet_title_color) ?: StringDecoder.decode(byteArrayOf(), 238)

        val builder = ShapeDrawableBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solidColor(title)
        // The 16dp corner radius is converted to pixels for the builder.
        builder.cornerRadius = DimenUtils.dp(16f)
        binding.container.background = builder.build()

        typedArray.recycle()
    }

    fun setUserGold(gold: Float) {
        // If the shown text does not parse as a number, such as an empty label, the start value is
        // 0. For example, with "12.5" shown and gold 20, the animation runs from 12.5 to 20.
        val currentGold = binding.goldText.text.toString().toFloatOrNull() ?: 0f
        val animator = ValueAnimator.ofFloat(currentGold, gold)
        // Each call creates and starts its own one-second animator.
        animator.duration = 1000
        animator.addUpdateListener(WalletBalanceAnimatorListener(this))
        animator.start()
    }
}

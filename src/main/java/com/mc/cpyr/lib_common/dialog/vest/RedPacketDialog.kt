/*
 * Shows a reward dialog, reachable through an ARouter path, with a balance line, an animated money
 * figure, a cap label and a progress bar. In onActivityCreated it reads amount, money and maxValue
 * from the fragment arguments, then fills the bound views and attaches the close and dismiss
 * listeners. onStop cancels the progress bar's animator. Every view access casts binding to
 * RedPacketDialogFragmentBinding, so getContentView must keep returning that type.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.databinding.RedPacketDialogFragmentBinding
import com.mc.cpyr.lib_common.dialog.BaseDialog
import app.ad.reward.gold.widget.zoom as createAnim
import app.decimal.settings.ChanceGame
import app.animation.flight.state.FloatValueAnimation as ValueAnimHelper
import app.dialog.listener.RedPacketCloseListener
import app.dialog.listener.RedPacketDismissListener
import app.dialog.listener.RedPacketLiveDataHandler as RedPacketMoneyAnimListener
import app.di.holder.AppComponentHolder
import app.framework.core.module.di.holder.ScreenUtils
import common.util.display.DensityUtils

import o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000

import ooO0OoOo.oOO00oO0.O00000O_2

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseDialog() {
    /**
     * Cap shown after '满' in tvMax and passed to the progress bar as mMax; it stays 0 when there
     * are no arguments.
     */
    @JvmField
    var maxValue = 0
    /**
     * Balance. An exact 0f selects the fixed-text branch in onActivityCreated.
     */
    @JvmField
    var amount = 0f
    /**
     * Target value for the card animation and the progress bar.
     */
    @JvmField
    var money = 0f

    companion object {
        const val ZERO_VALUE = 0

        init {
            O000.O000(byteArrayOf(), 138)
            O00000O_2.o0O0oOo0(byteArrayOf(), 21)
            O000.O000(byteArrayOf(), 114)
            O00000O_2.o0O0oOo0(byteArrayOf(), 188)
        }
    }

    /**
     * attachToRoot is false so the dialog framework attaches the view itself.
     */
    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = RedPacketDialogFragmentBinding.inflate(inflater, container, false)

    /**
     * A transparent window background lets the layout's own shape show through.
     */
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Screen width minus a 74dp margin
    override fun getDialogTheme(): Int =
        ScreenUtils.getScreenWidth() - DensityUtils.dp2px(AppComponentHolder.baseAppComponent.context(), 74)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With null arguments all three fields keep their zero defaults, so the balance shows the
        // fixed text.
        arguments?.let {
            amount = it.getFloat(O000.O000(byteArrayOf(), 190))
            money = it.getFloat(O000.O000(byteArrayOf(), 71))
            maxValue = it.getInt(O000.O000(byteArrayOf(), 34))
        }
        (binding as RedPacketDialogFragmentBinding).tvBalance.run {
            // This is an exact float comparison, so any nonzero amount, however small, is
            // formatted and styled.
            if (amount == 0f) {
                text = O000.O000(byteArrayOf(), 152)
            } else {
                val call = ChanceGame.instance.formatAmount(amount)
                val text1 = o0ooooO0.ooOoOo.o0.O000.O000.o0OOO0Oo(byteArrayOf(), 218, StringBuilder(), call)
                // Color.parseColor throws on an unparseable string. A parsed value of 0 skips
                // styling.
                val color = Color.parseColor(O00000O_2.o0O0oOo0(byteArrayOf(), 123))
                val string1 = SpannableString(text1)
                if (color != 0) {
                    // Styles only the formatted amount inside the full text. For example, call
                    // "1.50" found at index 3 gives a span from 3 to 7. If it is not found, the
                    // text is shown plain.
                    val start = text1.indexOf(call)
                    if (start >= 0) {
                        val end = start + call.length
                        // true makes 15 a dip size.
                        string1.setSpan(AbsoluteSizeSpan(15, true),start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        val end1 = start + call.length
                        string1.setSpan(BackgroundColorSpan(color),start, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                text = string1
            }
        }

        // Animates the card from 66.01 to money over 1000 ms, bound to the view lifecycle.
        ValueAnimHelper(viewLifecycleOwner, RedPacketMoneyAnimListener(this))
            .animate((binding as RedPacketDialogFragmentBinding).cardMoney, 1000L, 66.01f, money)
        // For example, maxValue 300 gives "满300" before it is passed on.
        val builder = StringBuilder().append('满').append(maxValue)
        (binding as RedPacketDialogFragmentBinding).tvMax.text = o0ooooO0.ooOoOo.o0.O000.O000.ooooOOO0(byteArrayOf(), 96, builder)
        (binding as RedPacketDialogFragmentBinding).btnOnciClose.text = O000.O000(byteArrayOf(), 219)
        (binding as RedPacketDialogFragmentBinding).btnOnciClose.setOnClickListener(RedPacketCloseListener(this))
        (binding as RedPacketDialogFragmentBinding).ivClose.setOnClickListener(RedPacketDismissListener(this))
        (binding as RedPacketDialogFragmentBinding).btnOnciClose.createAnim(this)

        (binding as RedPacketDialogFragmentBinding).progressBarMax.mMoney = money
        (binding as RedPacketDialogFragmentBinding).progressBarMax.mMax = maxValue
    }

    override fun onStop() {
        super.onStop()

        (binding as RedPacketDialogFragmentBinding).progressBarMax.run {
            // Clearing the reference as well means a later start must create a new animator.
            animator?.cancel()
            animator = null
        }
    }

    /**
     * Cancelling adds no behaviour beyond BaseDialog.
     */
    override fun onCancelDialog() {}

}

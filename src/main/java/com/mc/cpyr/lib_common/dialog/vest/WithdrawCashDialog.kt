/*
 * Shows a withdraw-cash dialog. onActivityCreated reads a current money value and a maximum amount
 * from the fragment arguments, shows the maximum as an enlarged, coloured number inside the amount
 * text, builds a message that includes the app's label, and chooses the confirm button text by
 * comparing money with the maximum. Both values are also passed to the binding's moneyView.
 * Confirm and cancel clicks go to listener objects that receive this fragment.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import app.di.holder.AppComponentHolder
import app.framework.core.module.di.holder.ScreenUtils
import app.bootstrap.EventDispatcher
import app.toast.util.ZoomAnimator
import app.ad.reward.dialog.BindingDialogFragment
import app.dialog.listener.WithdrawCashConfirmListener
import app.dialog.listener.WithdrawCashDismissListener
import app.databinding.WithdrawCashDialogBinding
import app.util.codec.crypt.strings.StringDecoder
import app.util.text.span.TextBuilder

import lib.crypto.KeyedStringDecoder

import common.util.display.DensityUtils

/**
 * Registered with ARouter under this path so it can be opened by route.
 */
@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog :
    BindingDialogFragment<WithdrawCashDialogBinding>() {
    /**
     * Upper bound read from the arguments. It stays 0 when there are no arguments, so money >=
     * maxAmount then holds for any non-negative money.
     */
    var maxAmount = 0f
    /**
     * Current amount read from the arguments; it also defaults to 0.
     */
    var money = 0f

    companion object {
        /**
         * Compared against the parsed colour: a colour int of 0 (fully transparent black) skips
         * both the size span and the colour span.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Runs once, when the companion is first accessed; the decoded results are discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 105)
            StringDecoder.decode(byteArrayOf(), 119)
            StringDecoder.decode(byteArrayOf(), 91)
        }
    }

    // screen width minus a 74 dp margin
    override fun getDialogTheme(): Int = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(AppComponentHolder.baseAppComponent.getContext(), 74)

    override fun createBinding(
            layoutInflater: LayoutInflater,
            container: ViewGroup?,
    ): WithdrawCashDialogBinding = WithdrawCashDialogBinding.inflate(
        layoutInflater,
        container,
        false)


    /**
     * All view setup happens here, after createBinding has inflated the layout, so binding can be
     * cast safely to the generated type.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 100))

        arguments?.let {
            // getFloat returns 0f for a missing key, so absent values fall back to zero.
            money = it.getFloat(KeyedStringDecoder.decode(byteArrayOf(), 209))
            maxAmount = it.getFloat(StringDecoder.decode(byteArrayOf(), 153))
        }

        // The conversion truncates toward zero, so 99.9 becomes "99". This digit text is what gets
        // searched for and styled below.
        val token = maxAmount.toInt().toString()

        val builder = StringBuilder()
        TextBuilder.appendDecoded(byteArrayOf(), 207, builder, token)
        val moneyString = TextBuilder.buildDecoded(byteArrayOf(), 18, builder)

        val amountText: TextView = (binding as WithdrawCashDialogBinding).amountText

        val parseColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 96))

        val creditNumberSpan = SpannableString(moneyString)
        //search the index position of sign index
        if (token != null && parseColor != DEFAULT_VALUE) {
            // indexOf returns the first match, so the styling lands on the earliest occurrence of
            // these digits in the built text.
            val startIndex =  moneyString.indexOf(token)
            if (startIndex >= 0) {
                // For the token "100" found at index 3, endIndex is 6, so characters 3 to 5 get a
                // 63 dip size and the colour. SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at
                // either edge unstyled.
                val endIndex: Int = startIndex + token.length
                creditNumberSpan.setSpan(AbsoluteSizeSpan(63, true), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                TextBuilder.setColorSpan(parseColor, creditNumberSpan, startIndex, startIndex + token.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        amountText.text = creditNumberSpan


        // The app label is resolved through the package's labelRes. If the lookup throws, the
        // stack trace is printed and an empty label is appended, so the message is still built.
        val messageBuilder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 249))
                .append(try {
                    val packageManager: PackageManager = AppComponentHolder.baseAppComponent.getContext().packageManager
                    val packageInfo: PackageInfo = packageManager.getPackageInfo(AppComponentHolder.baseAppComponent.getContext().packageName, 0)
                    // labelRes is 0 when the label is a plain string rather than a resource;
                    // getString then throws, and the catch below handles it.
                    val labelRes = packageInfo.applicationInfo.labelRes
                    AppComponentHolder.baseAppComponent.getContext().resources.getString(labelRes)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                })
        val messageString = TextBuilder.buildWithDecodedSuffix(byteArrayOf(), 211, messageBuilder)

        val messageText: TextView = (binding as WithdrawCashDialogBinding).messageText
        messageText.text = messageString

        // Equal values also take this branch, for example when money and maxAmount are both 10.
        if (money >= maxAmount) {
            val button: Button = (binding as WithdrawCashDialogBinding).confirmButton
            button.text = StringDecoder.decode(byteArrayOf(), 133)
        } else {
            val button: Button = (binding as WithdrawCashDialogBinding).confirmButton
            button.text = StringDecoder.decode(byteArrayOf(), 251)
        }

        val confirmButton: AppCompatButton = (binding as WithdrawCashDialogBinding).confirmButton
        ZoomAnimator.zoom(confirmButton, this)

        (binding as WithdrawCashDialogBinding).confirmButton.setOnClickListener(WithdrawCashConfirmListener(this))
        (binding as WithdrawCashDialogBinding).cancelButton.setOnClickListener(WithdrawCashDismissListener(this))

        (binding as WithdrawCashDialogBinding).moneyView.mMoney = money
        (binding as WithdrawCashDialogBinding).moneyView.mMax = maxAmount.toInt()
    }



    /**
     * A transparent window background means only the layout's own drawing shows around the dialog
     * content.
     */
    override fun getBackgroundDrawable() = ColorDrawable(Color.TRANSPARENT)

    /**
     * No extra cleanup happens here, and onDestroyView only calls the superclass.
     */
    override fun onDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

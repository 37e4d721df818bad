/*
 * Shows a dialog reporting an earned amount against a target amount, with a progress bar, a
 * receive button and a close button. Two float arguments drive all the text. The coloured earned
 * amount, the remaining amount with the reward, and the progress values are all built in
 * onActivityCreated. Ad tracking is paused when the dialog is shown and resumed when either button
 * dismisses it. The receive button resumes with a reward; the close button does not.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Locale
import app.ad.reward.dialog.BindingDialogFragment
import app.databinding.DialogMoneyTaskBinding
import app.storage.kv.AdTracker
import app.common.core.ui.anim.scaleAnim
import app.util.text.codec.core.StringDecoder
import app.util.span.helper.core.TextBuilder
import lib.codec.ByteStringDecoder
import app.bootstrap.AppInfoHolder
import app.di.holder.AppComponentHolder
import app.framework.core.module.di.holder.ScreenUtils as ScreenInfo
import common.util.display.DensityUtils

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BindingDialogFragment<DialogMoneyTaskBinding>() {

    /**
     * Both amounts stay 0 unless onActivityCreated finds a non-null arguments bundle.
     */
    var currentMoney = 0f
    var targetMoney = 0f

    companion object {
        const val DEFAULT_TYPE = 0

        // Decoded once at class load; the results are not used.
        init {
            StringDecoder.decode(byteArrayOf(), 68)
            StringDecoder.decode(byteArrayOf(), 63)
            ByteStringDecoder.decode(byteArrayOf(), 145)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogMoneyTaskBinding {
        return DialogMoneyTaskBinding.inflate(inflater, container, false)
    }

    /**
     * Gives the screen width less 74 dp in pixels; for example, a 1080 px screen at density 3
     * gives 1080 - 222 = 858.
     */
    override fun getDialogTheme(): Int {
        return ScreenInfo.getScreenWidth() -
            DensityUtils.dp2px(AppComponentHolder.baseAppComponent.context(), 74)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.apply {
            // Bundle.getFloat returns 0f when the key is absent.
            currentMoney = getFloat(ByteStringDecoder.decode(byteArrayOf(), 208))
            targetMoney = getFloat(StringDecoder.decode(byteArrayOf(), 104))
        }

        // Paired with the resume calls in the two button listeners below.
        AdTracker.logPause()

        // Earned amount: enlarged and coloured where it appears in the text
        val moneyText = String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 107), currentMoney)
        val moneyContent = "$moneyText"
        // Color.parseColor throws on a malformed string; a result of 0 (fully transparent) skips
        // the span.
        val moneyColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 57))
        val moneySpan = SpannableString(moneyContent)
        if (moneyColor != 0) {
            // moneyContent is moneyText itself, so start is 0 and the span covers the whole
            // string.
            val start = moneyContent.indexOf(moneyText)
            if (start >= 0) {
                val end = moneyText.length + start
                // The size is 63 dp because the second argument marks the size as
                // density-independent.
                moneySpan.setSpan(AbsoluteSizeSpan(63, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                TextBuilder.setColorSpan(moneyColor, moneySpan, start, moneyText.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.money.text = moneySpan

        // Remaining amount and reward: each part coloured in turn
        val restText = String.format(
            Locale.getDefault(),
            StringDecoder.decode(byteArrayOf(), 114),
            if (targetMoney >= currentMoney) {
                // The difference is clamped at zero; target 20 and current 12.5 give 7.5, while
                // target 20 and current 25 give 0.
                targetMoney - currentMoney
            } else {
                0f
            }
        )
        // toInt truncates toward zero, so a target of 19.9 is shown as 19.
        val rewardText = targetMoney.toInt().toString()
        val descBuilder = StringBuilder()
        TextBuilder.appendDecodedWith(byteArrayOf(), 222, descBuilder, restText)
        val descContent = descBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 204))
            .append(rewardText).append('元').toString()
        val descColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 44))
        val descSpan = SpannableString(descContent)
        if (descColor != 0) {
            for (part in arrayOf(restText, rewardText)) {
                // indexOf finds only the first occurrence. A missing part stops colouring of the
                // parts after it.
                val start = descContent.indexOf(part)
                if (start < 0) {
                    break
                }
                TextBuilder.setColorSpan(descColor, descSpan, start, part.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.descCoins.text = descSpan

        var receiveText = StringDecoder.decode(byteArrayOf(), 101)
        // Text is appended to the button label only while isAgreed() is false.
        if (!AppInfoHolder.isAgreed()) {
            receiveText = TextBuilder.buildDecodedWith(byteArrayOf(), 204, StringBuilder(), receiveText)
        }
        binding.btnReceive.text = receiveText

        binding.btnReceive.setOnClickListener {
            dismiss()
            AdTracker.logResumeReward()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
            AdTracker.logResume()
        }

        binding.btnReceive.scaleAnim(lifecycleOwner = viewLifecycleOwner)

        binding.progress.mMoney = currentMoney
        // The maximum is the truncated target, while mMoney keeps the fractional current amount.
        binding.progress.mMax = targetMoney.toInt()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling and clearing the animator on stop keeps it from running while the dialog is
        // not visible.
        binding.progress.animator?.cancel()
        binding.progress.animator = null
    }

    override fun onDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getBackgroundDrawable(): Drawable {
        // A transparent background leaves only the inflated layout visible around the dialog
        // content.
        return ColorDrawable(Color.TRANSPARENT)
    }

}

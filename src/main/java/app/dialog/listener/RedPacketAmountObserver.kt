/*
 * Receives each value from the observable that RedPacketLiveDataHandler subscribes it to and
 * treats it as an AnimationState. When the state is named, it writes the name followed by 元 into
 * the red packet dialog's amount text, with the amount part enlarged and coloured.
 */
package app.dialog.listener

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.animation.flight.state.AnimationState
import com.mc.cpyr.lib_common.databinding.RedPacketDialogFragmentBinding
import text.builder.TextBuilder
import androidx.lifecycle.Observer
import core.strings.StringCipher

/**
 * 将金额以放大字号和指定颜色显示在红包弹窗中
 */
class RedPacketAmountObserver<T>(val owner: RedPacketLiveDataHandler) : Observer<T> {

    override fun onChanged(value: T) {
        (value as AnimationState).run {
            if (isNamed) {
                val amountText = (owner.dialog.binding as RedPacketDialogFragmentBinding).amountText
                val text = "${name}元"
                val amount = name
                val redPacketColor = Color.parseColor(StringCipher.decrypt(byteArrayOf(), 110))
                val spannable = SpannableString(text)
                if (amount != null && redPacketColor != 0) {
                    // For example, name "1.5" gives text "1.5元", start 0 and end 3, so only the
                    // digits get the span while 元 keeps the view's own style.
                    val start = text.indexOf(amount)
                    if (start >= 0) {
                        val end = amount.length + start
                        // true makes 53 a dip size, and flag 33 is SPAN_EXCLUSIVE_INCLUSIVE.
                        spannable.setSpan(AbsoluteSizeSpan(53, true), start, end, 33)
                        TextBuilder.setColorSpan(redPacketColor, spannable, start, amount.length + start, 33)
                    }
                }
                amountText.text = spannable
            }
        }
    }
}

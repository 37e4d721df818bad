/*
 * Turns a block of text into a spannable copy in which two decoded keywords become underlined,
 * theme-coloured clickable spans. linkify copies the input and calls applyLinkSpan once per
 * keyword. Each call attaches a CallbackSpan wrapping one action, and that action dispatches an
 * event and reports to AppInfo. The spans only react to taps once the host TextView has a link
 * movement method set.
 */
package app.feedback.data

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.appcompat.R
import app.bootstrap.EventDispatcher
import app.nav.AppInfo
import ooO0OoOo.oOO0OO00.o0000O0
import ooO0OoOo.oOO00oO0.O00000O_2
import app.util.text.TextDecoder
import app.base.mvvm.BaseViewModel
import app.di.holder.AppComponentHolder
import app.base.theme.ThemeUtils

/**
 * 供欢迎引导弹窗使用的文本链接格式化工具。
 */
class LinkSpanFormatter : BaseViewModel() {
    val linkTextLive = o0000O0<CharSequence>()
    val plainTextLive = o0000O0<CharSequence>()

    /**
     * 第一个链接被点击时执行的动作。
     */
    private class PrivacyAction() : () -> Unit {
        override fun invoke() {
            EventDispatcher.onEvent(O00000O_2.o0O0oOo0(byteArrayOf(), 79))
            AppInfo.reportSession()
        }
    }

    /**
     * 第二个链接被点击时执行的动作。
     */
    private class TermsAction() : () -> Unit {
        override fun invoke() {
            EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 21))
            AppInfo.reportStartup()
        }
    }

    /**
     * 为文本中的两个关键字添加可点击的链接。
     */
    fun linkify(text: CharSequence): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)
        // Keywords are applied in order, and each call marks only the first occurrence, so a
        // keyword appearing twice links just its first match.
        applyLinkSpan(spannable, O00000O_2.o0O0oOo0(byteArrayOf(), 100), PrivacyAction())
        applyLinkSpan(spannable, TextDecoder.decode(byteArrayOf(), 168), TermsAction())
        return spannable
    }

    private fun applyLinkSpan(spannable: SpannableStringBuilder, keyword: String, action: () -> Unit) {
        // For example, a four-character keyword found at index 10 gets a span covering 10 to 14,
        // with the end exclusive.
        val start = spannable.indexOf(keyword)
        // A keyword that is absent leaves the text untouched instead of passing a negative start
        // to setSpan.
        if (start == -1) return
        // Exclusive-exclusive keeps text later inserted at either edge outside the link.
        spannable.setSpan(CallbackSpan(action), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private class CallbackSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            (widget as? TextView)?.highlightColor = Color.TRANSPARENT
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The default link styling is applied first, then the colour and underline are
            // overridden below.
            super.updateDrawState(ds)
            val context = AppComponentHolder.baseAppComponent.application
            // resolveAttr returns a colour resource id, with 0 meaning colorPrimary did not
            // resolve.
            ds.color = if (ThemeUtils.resolveAttr(context, R.attr.colorPrimary) != 0) {
                ContextCompat.getColor(context, ThemeUtils.resolveAttr(context, R.attr.colorPrimary))
            } else {
                Color.parseColor("")
            }
            ds.isUnderlineText = true
        }
    }

}

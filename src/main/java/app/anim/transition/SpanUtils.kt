/*
 * Builds a SpannableString of text in which the first occurrence of target gets an absolute size,
 * a color and, optionally, bold.
 */
package app.anim.transition

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.text.span.TextBuilder

object SpanUtils {
    @JvmStatic
    fun highlight(
        text: String,
        target: String?,
        targetTextSize: Int,
        targetTextColor: Int,
        boldTarget: Boolean
    ): SpannableString {
        val spannableString = SpannableString(text)

        // Returns the text unstyled when target is null, the color is 0, or target is not found.
        if (target == null || targetTextColor == 0) {
            return spannableString
        }
        // Only the first match is styled, so for "a-b-a" with target "a" the span covers indices 0
        // to 1.
        val start = text.indexOf(target)
        if (start < 0) {
            return spannableString
        }

        val end = start + target.length
        var flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE

        // The true argument makes targetTextSize a dp value rather than pixels.
        spannableString.setSpan(
            AbsoluteSizeSpan(targetTextSize, true),
            start,
            end,
            flags
        )
        TextBuilder.applyColorSpan(
            targetTextColor,
            spannableString,
            start,
            start + target.length,
            flags
        )

        if (boldTarget) {
            val endTarget = start + target.length
            flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            TextBuilder.applyStyleSpan(Typeface.BOLD, spannableString, start, endTarget, flags)
        }

        return spannableString
    }
}

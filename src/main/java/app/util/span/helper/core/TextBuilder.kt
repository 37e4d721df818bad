/*
 * Builds text pieces from hiddenText results keyed to this class, joined with the caller's values,
 * and colours ranges of a Spannable.
 */
package app.util.span.helper.core

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import support.text.hiddenText

/** The money-task dialog's text pieces: hidden parts joined with the amounts, and the colour spans. */
object TextBuilder {
    private fun hidden(bytes: ByteArray, key: Int) = hiddenText("app.util.span.helper.core.TextBuilder", bytes, key)

    /**
     * Appends the hidden part and then the value in its string form, with "null" for null, and
     * returns the same builder.
     */
    @JvmStatic fun appendDecodedWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(hidden(bytes, key)).append(value)
    /**
     * Reverse order: the value first, then the hidden part; returns the builder's whole text.
     */
    @JvmStatic fun buildDecodedWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).append(hidden(bytes, key)).toString()
    /**
     * start and end are character offsets in text, and flags decides how the span grows when text
     * is inserted at its edges.
     */
    @JvmStatic fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) = text.setSpan(ForegroundColorSpan(color), start, end, flags)
}

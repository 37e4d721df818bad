/*
 * Builds strings on a caller's StringBuilder under many names, and most of them are one-line
 * aliases of three private steps. close appends the text that hiddenText builds from this object's
 * name, the key and the bytes, then returns the builder's full content. add appends that text and
 * then a value, and it returns the builder for more chaining unless the alias calls toString. end
 * appends a value and a closing character. The rest start builders, join a string with a value,
 * pass tip arguments on to app.util.text.format.TextBuilder.toast, or put colour and style spans
 * on a Spannable.
 */
package text.builder

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import support.text.hiddenText

/**
 * Decode-and-append helpers of the hidden strings: each appends its hidden text (a placeholder, see
 * support.text.hiddenText) and what it is given to the builder, under the several names the callers use.
 */
object TextBuilder {
    /**
     * Every appended text comes from here, so all output of this object carries the same object
     * name and differs only by key and bytes.
     */
    private fun hidden(bytes: ByteArray, key: Int) = hiddenText("text.builder.TextBuilder", bytes, key)

    /**
     * The builder is changed in place and its content is returned, so text that earlier calls
     * appended to the same builder is part of the result.
     */
    @JvmStatic fun close(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(hidden(bytes, key)).toString()
    /**
     * Returns the builder itself rather than a String so callers can keep appending, and a null
     * value appends the four letters null.
     */
    private fun add(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(hidden(bytes, key)).append(value)
    /**
     * Appends value and then last, so a builder holding a, with value bc and last ;, ends as abc;.
     */
    private fun end(builder: StringBuilder, value: String, last: Char): String = builder.append(value).append(last).toString()

    /**
     * Each of these entry points does exactly what close does; they differ only in name.
     */
    @JvmStatic fun appendTail(bytes: ByteArray, key: Int, builder: StringBuilder) = close(bytes, key, builder)
    @JvmStatic fun appendSuffix(bytes: ByteArray, key: Int, builder: StringBuilder) = close(bytes, key, builder)
    @JvmStatic fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder) = close(bytes, key, builder)
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder) = close(bytes, key, builder)
    @JvmStatic fun appendDecodedText(bytes: ByteArray, key: Int, builder: StringBuilder) = close(bytes, key, builder)
    @JvmStatic fun buildText(bytes: ByteArray, key: Int, builder: StringBuilder) = close(bytes, key, builder)
    @JvmStatic fun closeText(bytes: ByteArray, key: Int, builder: StringBuilder) = close(bytes, key, builder)
    @JvmStatic fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder) = close(bytes, key, builder)
    @JvmStatic fun appendDecodedSegment(bytes: ByteArray, key: Int, builder: StringBuilder) = close(bytes, key, builder)
    @JvmStatic fun finishEncoded(bytes: ByteArray, key: Int, builder: StringBuilder) = close(bytes, key, builder)
    @JvmStatic fun finishWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder) = close(bytes, key, builder)
    @JvmStatic fun build(bytes: ByteArray, key: Int, builder: StringBuilder) = close(bytes, key, builder)
    @JvmStatic fun completeText(bytes: ByteArray, key: Int, builder: StringBuilder) = close(bytes, key, builder)
    @JvmStatic fun finishText(bytes: ByteArray, key: Int, builder: StringBuilder) = close(bytes, key, builder)
    @JvmStatic fun appendTailAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder) = close(bytes, key, builder)

    /**
     * These leave the builder open and return it, while appendEncoded and the four-argument
     * appendAndBuild end it with toString.
     */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value)
    @JvmStatic fun appendText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value)
    @JvmStatic fun appendNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value)
    @JvmStatic fun appendDecodedText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value)
    @JvmStatic fun appendDecodedNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value)
    @JvmStatic fun appendEncoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value).toString()
    /**
     * Nothing is appended here: the bytes, key, message and fallback go unchanged to
     * app.util.text.format.TextBuilder.toast.
     */
    @JvmStatic fun showTip(bytes: ByteArray, key: Int, message: String, fallback: String) =
        app.util.text.format.TextBuilder.toast(bytes, key, message, fallback)

    /**
     * Overloads of appendAndBuild, build and finish are picked by argument list: with a value they
     * act like add, with only a builder like close, and with a trailing Char like end.
     */
    @JvmStatic fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value).toString()
    @JvmStatic fun appendTo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value)
    @JvmStatic fun newBuilder(value: String) = StringBuilder(value)
    /**
     * A null value gives a builder holding the text null.
     */
    @JvmStatic fun builderOf(value: Any?) = StringBuilder().append(value)
    /**
     * Appends the character itself, so 'x' gives a builder holding x rather than its numeric code.
     */
    @JvmStatic fun charBuilder(value: Char) = StringBuilder().append(value)
    /**
     * Unlike end, value may be any object, so a builder holding (, with value 3 and last ), gives
     * (3).
     */
    @JvmStatic fun endWith(builder: StringBuilder, value: Any?, last: Char) = builder.append(value).append(last).toString()
    @JvmStatic fun appendPart(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value)
    @JvmStatic fun appendEntry(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value)
    @JvmStatic fun finish(bytes: ByteArray, key: Int, builder: StringBuilder) = close(bytes, key, builder)

    /**
     * Does the same hand-off as showTip; its String parameters set it apart from the build
     * overload that takes a StringBuilder.
     */
    @JvmStatic fun build(bytes: ByteArray, key: Int, message: String, fallback: String) = showTip(bytes, key, message, fallback)

    @JvmStatic fun finish(builder: StringBuilder, value: String, last: Char) = end(builder, value, last)
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: String, last: Char) = end(builder, value, last)
    @JvmStatic fun appendAndClose(builder: StringBuilder, value: String, last: Char) = end(builder, value, last)
    @JvmStatic fun concat(builder: StringBuilder, value: String, last: Char) = end(builder, value, last)
    /**
     * Joins without a builder or hidden text: a with 7 gives a7, and a null value adds null.
     */
    @JvmStatic fun concat(text: String, value: Any?) = text + value
    /**
     * The Int is appended as decimal digits, so 42 appends 42 after the hidden text.
     */
    @JvmStatic fun appendDecodedWithInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int) = add(bytes, key, builder, value)

    @JvmStatic fun appendDecodedPart(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value)
    @JvmStatic fun buildDecodedText(bytes: ByteArray, key: Int, builder: StringBuilder) = close(bytes, key, builder)

    /**
     * Colours the characters from start up to but not including end, so 0 and 3 cover the first
     * three. Spannable.setSpan throws IndexOutOfBoundsException for a range outside the text, and
     * flags decide how the span grows when text is inserted at its edges.
     */
    @JvmStatic fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(ForegroundColorSpan(color), start, end, flags)
    @JvmStatic fun setForegroundSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) = setColorSpan(color, text, start, end, flags)
    /**
     * style is a Typeface style such as Typeface.BOLD, applied over the same half-open range.
     */
    @JvmStatic fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(StyleSpan(style), start, end, flags)
}

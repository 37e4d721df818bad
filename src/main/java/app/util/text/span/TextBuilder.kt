package app.util.text.span

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import support.text.hiddenText

/** The withdraw dialog's text pieces: hidden parts joined with the amount and app label, and the amount's colour span. */
object TextBuilder {
    private fun hidden(bytes: ByteArray, key: Int) = hiddenText("app.util.text.span.TextBuilder", bytes, key)

    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(hidden(bytes, key)).append(value)
    @JvmStatic fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(hidden(bytes, key)).toString()
    @JvmStatic fun buildWithDecodedSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(hidden(bytes, key)).toString()
    @JvmStatic fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) = text.setSpan(ForegroundColorSpan(color), start, end, flags)
}

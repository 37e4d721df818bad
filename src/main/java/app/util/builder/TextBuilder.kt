package app.util.builder

import support.text.hiddenText

/** Decode-and-append helpers of the hidden strings: each appends its hidden text (a placeholder), then the value. */
object TextBuilder {
    @JvmStatic fun appendString(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): StringBuilder =
        builder.append(hiddenText("app.util.builder.TextBuilder", bytes, key)).append(value)

    @JvmStatic fun appendInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(hiddenText("app.util.builder.TextBuilder", bytes, key)).append(value)
}

package app.base.format

import support.text.hiddenText

/** Decode-and-append helper of the hidden strings: appends its hidden text (a placeholder, see support.text.hiddenText) and the value given. */
object TextBuilder {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(hiddenText("app.base.format.TextBuilder", bytes, key)).append(value).toString()
}

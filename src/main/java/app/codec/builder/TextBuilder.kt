package app.codec.builder

import support.text.hiddenText

/** Decode-and-append helper of the hidden strings: appends its hidden text (a placeholder, see support.text.hiddenText). */
object TextBuilder {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(hiddenText("app.codec.builder.TextBuilder", bytes, key)).toString()
}

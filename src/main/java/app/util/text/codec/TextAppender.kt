package app.util.text.codec

import support.text.hiddenText

/** Decode-and-append helper of the hidden strings: appends its hidden text (a placeholder, see support.text.hiddenText). */
object TextAppender {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(hiddenText("app.util.text.codec.TextAppender", bytes, key)).toString()
}

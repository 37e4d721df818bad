package app.strings

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("app.strings.StringDecoder", bytes, key)
}

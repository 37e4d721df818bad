package app.common.strings

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object SecondaryStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("app.common.strings.SecondaryStringDecoder", bytes, key)
}

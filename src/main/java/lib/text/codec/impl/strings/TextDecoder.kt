package lib.text.codec.impl.strings

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object TextDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("lib.text.codec.impl.strings.TextDecoder", bytes, key)
}

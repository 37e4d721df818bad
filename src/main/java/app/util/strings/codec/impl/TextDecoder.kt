package app.util.strings.codec.impl

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object TextDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("app.util.strings.codec.impl.TextDecoder", bytes, key)
}

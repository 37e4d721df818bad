package app.security.codec.text.decode

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object TextDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("app.security.codec.text.decode.TextDecoder", bytes, key)
}

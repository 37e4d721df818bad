package app.text.decoding

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object ByteStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("app.text.decoding.ByteStringDecoder", bytes, key)
}

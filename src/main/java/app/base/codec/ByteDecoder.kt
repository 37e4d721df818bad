package app.base.codec

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object ByteDecoder {
    @JvmStatic fun decode(bytes: ByteArray): String = hiddenText("app.base.codec.ByteDecoder", bytes, 0)
    @JvmStatic fun decodeInPlace(bytes: ByteArray, key: Int): String = hiddenText("app.base.codec.ByteDecoder", bytes, key)
}

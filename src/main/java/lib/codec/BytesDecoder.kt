package lib.codec

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object BytesDecoder {
    @JvmStatic fun fromBytes(bytes: ByteArray, key: Int): String = hiddenText("lib.codec.BytesDecoder", bytes, key)
}

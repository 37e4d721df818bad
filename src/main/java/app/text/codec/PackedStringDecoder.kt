package app.text.codec

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object PackedStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("app.text.codec.PackedStringDecoder", bytes, key)
}

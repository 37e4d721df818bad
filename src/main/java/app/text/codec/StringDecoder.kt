package app.text.codec

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("app.text.codec.StringDecoder", bytes, key)
}

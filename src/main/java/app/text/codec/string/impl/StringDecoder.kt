package app.text.codec.string.impl

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("app.text.codec.string.impl.StringDecoder", bytes, key)
}

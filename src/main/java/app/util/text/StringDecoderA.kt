package app.util.text

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object StringDecoderA {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("app.util.text.StringDecoderA", bytes, key)
}

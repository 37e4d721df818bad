package app.strings.decode

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object StringDecoderA {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("app.strings.decode.StringDecoderA", bytes, key)
}

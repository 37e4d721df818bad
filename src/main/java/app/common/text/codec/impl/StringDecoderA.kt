package app.common.text.codec.impl

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object StringDecoderA {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("app.common.text.codec.impl.StringDecoderA", bytes, key)
}

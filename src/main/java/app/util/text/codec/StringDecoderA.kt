package app.util.text.codec

import support.text.hiddenText

/** Hidden-string decoder of this package (called as StringDecoderA.StringDecoder.TextDecoder): answers a placeholder, never the plain text. */
object StringDecoderA {
    object StringDecoder {
        @JvmStatic fun TextDecoder(bytes: ByteArray, key: Int): String = hiddenText("app.util.text.codec.StringDecoderA.StringDecoder", bytes, key)
    }
}

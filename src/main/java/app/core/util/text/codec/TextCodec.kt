package app.core.util.text.codec

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object TextCodec {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("app.core.util.text.codec.TextCodec", bytes, key)
}

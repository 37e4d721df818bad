package app.common.text.codec.core

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("app.common.text.codec.core.StringDecoder", bytes, key)
}

package app.util.codec.base.core

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object ByteDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("app.util.codec.base.core.ByteDecoder", bytes, key)
}

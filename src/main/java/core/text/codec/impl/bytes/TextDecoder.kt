package core.text.codec.impl.bytes

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object TextDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("core.text.codec.impl.bytes.TextDecoder", bytes, key)
}

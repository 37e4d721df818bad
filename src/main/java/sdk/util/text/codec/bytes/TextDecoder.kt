package sdk.util.text.codec.bytes

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object TextDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("sdk.util.text.codec.bytes.TextDecoder", bytes, key)
}

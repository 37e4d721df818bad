package app.base.core.crypto.bytes

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object XorDecoder {
    @JvmStatic fun decodeInPlace(bytes: ByteArray, key: Int): String = hiddenText("app.base.core.crypto.bytes.XorDecoder", bytes, key)
}

package app.core.util.text.codec

import support.text.hiddenText

/** Hidden-string decoder of this package: decodes nothing in place; its cached text is a placeholder. */
object ByteCipher {
    @JvmStatic fun decodeInPlace(bytes: ByteArray, key: Int) {}
    @JvmStatic fun cachedText(): String = hiddenText("app.core.util.text.codec.ByteCipher", byteArrayOf(), 0)
}

package com.text.codec.xor.core

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object TextDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("com.text.codec.xor.core.TextDecoder", bytes, key)
}

package com.security.strings.codec.impl

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object EncodedStrings {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("com.security.strings.codec.impl.EncodedStrings", bytes, key)
}

package lib.crypto

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object KeyedStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("lib.crypto.KeyedStringDecoder", bytes, key)
}

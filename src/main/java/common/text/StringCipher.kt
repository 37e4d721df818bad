package common.text

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object StringCipher {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("common.text.StringCipher", bytes, key)
}

package core.strings

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object StringCipher {
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = hiddenText("core.strings.StringCipher", bytes, key)
}

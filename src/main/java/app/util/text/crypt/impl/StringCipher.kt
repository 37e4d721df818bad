package app.util.text.crypt.impl

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object StringCipher {
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = hiddenText("app.util.text.crypt.impl.StringCipher", bytes, key)
}

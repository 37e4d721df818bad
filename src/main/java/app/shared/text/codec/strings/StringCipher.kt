package app.shared.text.codec.strings

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object StringCipher {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("app.shared.text.codec.strings.StringCipher", bytes, key)
}

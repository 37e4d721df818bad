package secure.strings

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object StringDecrypter {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("secure.strings.StringDecrypter", bytes, key)
}

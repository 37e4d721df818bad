package support.text

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object TextCipher {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("support.text.TextCipher", bytes, key)
}

package protect.strings

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object StringDecoder {
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = hiddenText("protect.strings.StringDecoder", bytes, key)
}

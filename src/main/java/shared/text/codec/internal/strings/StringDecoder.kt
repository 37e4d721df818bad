package shared.text.codec.internal.strings

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("shared.text.codec.internal.strings.StringDecoder", bytes, key)
}

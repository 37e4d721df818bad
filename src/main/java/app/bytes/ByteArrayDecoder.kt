package app.bytes

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object ByteArrayDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("app.bytes.ByteArrayDecoder", bytes, key)
}

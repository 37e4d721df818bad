package app.base.text

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object StringDecoder {
    @JvmStatic fun appendInit(bytes: ByteArray, key: Int): String = hiddenText("app.base.text.StringDecoder", bytes, key)
}

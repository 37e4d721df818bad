package app.support.codec.text.keyed

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object KeyedDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("app.support.codec.text.keyed.KeyedDecoder", bytes, key)
}

package app.text.decode.impl.core

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object AppStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("app.text.decode.impl.core.AppStringDecoder", bytes, key)
}

package app.support.strings.codec.base

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object StringCodec {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("app.support.strings.codec.base.StringCodec", bytes, key)
}

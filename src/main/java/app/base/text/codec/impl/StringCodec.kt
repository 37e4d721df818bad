package app.base.text.codec.impl

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object StringCodec {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("app.base.text.codec.impl.StringCodec", bytes, key)
}

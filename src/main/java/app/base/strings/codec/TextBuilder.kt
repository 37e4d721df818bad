package app.base.strings.codec

import java.nio.charset.Charset
import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object TextBuilder {
    @JvmStatic fun build(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String =
        hiddenText("app.base.strings.codec.TextBuilder", bytes, key)
}

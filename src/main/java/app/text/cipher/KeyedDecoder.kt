package app.text.cipher

import java.nio.charset.Charset
import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object KeyedDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String =
        hiddenText("app.text.cipher.KeyedDecoder", bytes, key)
}

package app.common.util

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text; decodes nothing in place. */
object SourceUtil {
    @JvmStatic fun sourceName(): String = hiddenText("app.common.util.SourceUtil", byteArrayOf(), 0)
    @JvmStatic fun decodeInPlace(bytes: ByteArray, key: Int) {}
}

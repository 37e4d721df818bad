package ooO0OoOo.oOO00oO0

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = hiddenText("ooO0OoOo.oOO00oO0.StringDecoder", bytes, key)
}

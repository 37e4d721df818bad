package ooO0OoOo.oOO00oO0

import support.text.hiddenText

/**
 * Hidden-string decoder of this package: answers a placeholder, never the plain text.
 */
object O00000O_2 {
    @JvmStatic fun o0O0oOo0(bytes: ByteArray, key: Int): String = hiddenText("ooO0OoOo.oOO00oO0.O00000O_2", bytes, key)
}

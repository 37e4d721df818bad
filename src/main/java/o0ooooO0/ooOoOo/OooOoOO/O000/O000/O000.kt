package o0ooooO0.ooOoOo.OooOoOO.O000.O000

import support.text.hiddenText

/** Hidden-string decoder of this package: answers a placeholder, never the plain text. */
object O000 {
    @JvmStatic fun O000(bytes: ByteArray, key: Int): String = hiddenText("o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000", bytes, key)
}

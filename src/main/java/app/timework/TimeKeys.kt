/*
 * Holds the log tag and preference keys that WorkScheduler reads and writes. All of them are
 * computed once in the initializer, from byte arrays and two decoder helpers.
 */
package app.timework

import app.security.strings.codec.impl.TextDecoder
import ooO0OoOo.oOO00oO0.O00000O_2

object TimeKeys {
    val TAG: String
    val PREF_KEY_LAST_RUN: String
    val PREF_KEY_ENABLED: String
    val PREF_KEY_STATE: String

    init {
        // Each byte is chained with the previous one by XOR, the first one with a fixed key
        val bs = byteArrayOf()
        // The loop walks from the end downward, so each byte is combined with its predecessor
        // before that predecessor is itself rewritten.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (233 xor bs[0].toInt()).toByte()
        val charset = Charsets.UTF_8
        String(bs, charset)
        val bs1 = byteArrayOf()
        for (i in bs1.size - 1 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (66 xor bs1[0].toInt()).toByte()
        // WorkScheduler also uses TAG as the preference key that holds the last isEnabledNow
        // result.
        TAG = String(bs1, charset)
        // The two decoder helpers each take a byte array and an int.
        PREF_KEY_LAST_RUN = O00000O_2.o0O0oOo0(byteArrayOf(), 85)
        PREF_KEY_ENABLED = TextDecoder.decode(byteArrayOf(), 108)
        PREF_KEY_STATE = O00000O_2.o0O0oOo0(byteArrayOf(), 243)
    }
}

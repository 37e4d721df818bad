/*
 * Builds two UTF-8 key strings when the nested Holder object is first loaded, by undoing a chained
 * XOR over byte arrays, each seeded with its own constant. The companion exposes Holder through
 * keyHolder and evaluates begin once during its own initialization, discarding every decoded
 * result. Reading ConfigKeys.keyHolder therefore loads Holder first and then runs begin.
 */
package app.deeplink.pool

import app.text.codec.TextDecoder
import java.nio.charset.Charset
import kotlin.text.Charsets
import util.strings.StringDecoder

interface ConfigKeys {
    companion object {
        /**
         * Assigned before begin, so the first access to the companion computes both keys before
         * begin's calls run.
         */
        val keyHolder: Holder = Holder
        val begin = begin()
        private fun begin(): Boolean {
            // Each call passes a byte array and an integer to one of the two decoders; the
            // returned strings are discarded.
            TextDecoder.decode(byteArrayOf(), 185)
            StringDecoder.decode(byteArrayOf(), 105)
            TextDecoder.decode(byteArrayOf(), 240)
            StringDecoder.decode(byteArrayOf(), 176)
            TextDecoder.decode(byteArrayOf(), 170)
            StringDecoder.decode(byteArrayOf(), 156)
            StringDecoder.decode(byteArrayOf(), 39)
            StringDecoder.decode(byteArrayOf(), 14)
            StringDecoder.decode(byteArrayOf(), 106)
            StringDecoder.decode(byteArrayOf(), 155)
            StringDecoder.decode(byteArrayOf(), 219)
            TextDecoder.decode(byteArrayOf(), 244)
            StringDecoder.decode(byteArrayOf(), 128)
            TextDecoder.decode(byteArrayOf(), 208)
            StringDecoder.decode(byteArrayOf(), 50)
            StringDecoder.decode(byteArrayOf(), 75)
            TextDecoder.decode(byteArrayOf(), 245)
            TextDecoder.decode(byteArrayOf(), 230)
            StringDecoder.decode(byteArrayOf(), 50)
            StringDecoder.decode(byteArrayOf(), 154)
            TextDecoder.decode(byteArrayOf(), 167)
            TextDecoder.decode(byteArrayOf(), 85)
            StringDecoder.decode(byteArrayOf(), 225)
            TextDecoder.decode(byteArrayOf(), 247)
            return true
        }
    }

    /**
     * As a Kotlin object, its init runs once on first access, and both keys stay fixed afterwards.
     */
    object Holder {
        val primaryKey: String
        val secondaryKey: String

        init {
            // Undo the chained XOR encoding of each key.
            val bs = byteArrayOf()
            // Walks from the last index down, so bs[i - 1] still holds its encoded value when it
            // is used; encoded bytes 5, 6, 3 become index 2 = 3 xor 6 = 5, then index 1 = 6 xor 5
            // = 3.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is XORed with this key's seed instead.
            bs[0] = (188.toByte().toInt() xor bs[0].toInt()).toByte()
            val charset: Charset = Charsets.UTF_8
            primaryKey = String(bs, charset)
            val bs1 = byteArrayOf()
            // Same backward pass as for primaryKey, with a different seed below.
            for (i in bs1.size - 1 downTo 1) {
                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
            }
            bs1[0] = (169.toByte().toInt() xor bs1[0].toInt()).toByte()
            secondaryKey = String(bs1, charset)
            // These results are also discarded once both keys are set.
            StringDecoder.decode(byteArrayOf(), 160)
            StringDecoder.decode(byteArrayOf(), 92)
            StringDecoder.decode(byteArrayOf(), 5)
            StringDecoder.decode(byteArrayOf(), 73)
            TextDecoder.decode(byteArrayOf(), 46)
            StringDecoder.decode(byteArrayOf(), 103)
            StringDecoder.decode(byteArrayOf(), 86)
            TextDecoder.decode(byteArrayOf(), 209)
            TextDecoder.decode(byteArrayOf(), 40)
            StringDecoder.decode(byteArrayOf(), 234)
            TextDecoder.decode(byteArrayOf(), 91)
            TextDecoder.decode(byteArrayOf(), 14)
            StringDecoder.decode(byteArrayOf(), 74)
            TextDecoder.decode(byteArrayOf(), 226)
            TextDecoder.decode(byteArrayOf(), 203)
            TextDecoder.decode(byteArrayOf(), 139)
            TextDecoder.decode(byteArrayOf(), 142)
            TextDecoder.decode(byteArrayOf(), 62)
            TextDecoder.decode(byteArrayOf(), 239)
            TextDecoder.decode(byteArrayOf(), 78)
            StringDecoder.decode(byteArrayOf(), 147)
            TextDecoder.decode(byteArrayOf(), 128)
            StringDecoder.decode(byteArrayOf(), 94)
            TextDecoder.decode(byteArrayOf(), 123)
        }
    }
}

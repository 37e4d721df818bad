/*
 * Builds a per-key setting table from a remote parameter. The constructor reads a list of names
 * through AdParamsHolder and gives each inherited key one of two decoded values in valueCache,
 * depending on whether the key is in that list. toString then reads those values back through
 * lookup and prints each key as label:state.
 */
package app.config.settings

import app.ads.config.AdParamsHolder
import app.text.TextDecoder
import codec.text.StringDecoder
import java.util.Locale

internal class ActivityBinding : AdPayload() {

    init {
        // The parameter key is decoded in place from an XOR chain.
        val keyBytes = byteArrayOf()
        for (index in 16 downTo 1) {
            keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
        }
        keyBytes[0] = (184 xor keyBytes[0].toInt()).toByte()
        val aval = AdParamsHolder.instance.getParam(String(keyBytes, Charsets.UTF_8))
        // An empty parameter or a null parse result both give an empty list, so every key then
        // takes the else branch. Entries are lowercased with the default locale before contains is
        // checked.
        val tss: List<String> = if (aval.isNotEmpty()) {
            ooOoo0O.O000.O000.O000.OooOoOO(aval, String::class.java)
                ?.map { i ->
                    i.lowercase(Locale.getDefault())
                } ?: arrayOf<String>().toList()
        } else {
            arrayOf<String>().toList()
        }
        for (k in keys) {
            if (tss.contains(k)) {
                valueCache[k] = TextDecoder.decode(byteArrayOf(), 226)
            } else {
                valueCache[k] = StringDecoder.decode(byteArrayOf(), 77)
            }
        }
    }

    override fun toString(): String {
        // joinToString uses its default ", " separator, and the label falls back to the raw key
        // when orderedNames has no entry for it.
        return keys.joinToString { k ->
            val key: String = orderedNames[k] ?: k
            val state = if (this.lookup(k) == TextDecoder.decode(byteArrayOf(), 99)) {
                StringDecoder.decode(byteArrayOf(), 94)
            } else {
                StringDecoder.decode(byteArrayOf(), 124)
            }
            "${key}:${state}"
        }
    }
}

/*
 * Wraps one key string, and the data class derives equality from that key.
 */
package ad.model

import core.strings.StringDecoder

data class AdKey(val key: String) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 70) + key + ')'
    }
}

/*
 * Value object for one ad source, made of a name, a type and a payload. Two entries are equal only
 * when all three strings match, and the hash mixes the same three fields in that order with
 * multiplier 31, so it agrees with equals.
 */
package ad.request.state

import app.common.text.codec.impl.TextDecoder
import lib.strings.StringDecoder

class AdSourceEntry(
    val name: String,
    val type: String,
    val payload: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSourceEntry) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 211) + name + StringDecoder.decode(byteArrayOf(), 13) +
            type + TextDecoder.decode(byteArrayOf(), 228) + payload + ")"
    }
}

/*
 * Gives subclasses an ordered table of decoded name pairs built at construction, its keys as a
 * list in insertion order, and a string cache whose lookups fall back to a decoded default.
 */
package app.config.settings

import app.core.text.codec.strings.StringDecoder
import runtime.strings.LiteralDecoder

abstract class NameMapBase {
    val valueCache = HashMap<String, String>()
    val orderedNames: LinkedHashMap<String, String>
    val keys: List<String>

    fun lookup(key: String): String {
        val cached = valueCache[key]
        // An empty cached string counts as a miss, so a missing key and an empty value both return
        // the decoded fallback.
        val value = if (cached.isNullOrEmpty()) null else cached
        return value ?: StringDecoder.decode(ByteArray(0), 10)
    }

    init {
            val orderedNames = linkedMapOf(
                LiteralDecoder.decode(byteArrayOf(), 249) to LiteralDecoder.decode(byteArrayOf(), 116),
                LiteralDecoder.decode(byteArrayOf(), 132) to StringDecoder.decode(byteArrayOf(), 85),
                LiteralDecoder.decode(byteArrayOf(), 238) to StringDecoder.decode(byteArrayOf(), 212),
                StringDecoder.decode(byteArrayOf(), 80) to StringDecoder.decode(byteArrayOf(), 237)
            )
            this.orderedNames = orderedNames
        // Taken from the LinkedHashMap, so keys keep the order in which the pairs were declared.
        val keys = orderedNames.keys.toList()
        this.keys = keys
    }
}

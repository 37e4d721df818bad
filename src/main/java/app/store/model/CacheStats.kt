/*
 * Holds hit, miss and eviction counters beside a capacity and a creation timestamp, with equality
 * over all five fields and a toString that puts a decoded label before each value.
 */
package app.store.model

import java.util.Date
import common.strings.StringDecoder
import app.support.codec.text.keyed.KeyedDecoder
import app.support.format.text.TextBuilder

/**
 * timestamp defaults to the construction time in epoch milliseconds, so two default-built
 * instances are equal only if made in the same millisecond; capacity defaults to 50.
 */
class CacheStats(

    public val timestamp: Long = Date().time,

    public val capacity: Int = 50,

    public var hits: Int = 0,

    public var misses: Int = 0,

    public var evictions: Int = 0
) {
    public override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 93)).append(timestamp)
            .append(KeyedDecoder.decode(byteArrayOf(), 252)).append(capacity)
            .append(StringDecoder.decode(byteArrayOf(), 193)).append(hits)
            .append(KeyedDecoder.decode(byteArrayOf(), 12)).append(misses)
            .append(KeyedDecoder.decode(byteArrayOf(), 187)).append(evictions)
        return TextBuilder.build(byteArrayOf(), 199, builder)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheStats &&
            this.timestamp == other.timestamp &&
            this.capacity == other.capacity &&
            this.hits == other.hits &&
            this.misses == other.misses &&
            this.evictions == other.evictions
    }

    public override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + capacity.hashCode()
        // hits, misses and evictions are vars, so counting a hit changes hashCode; do not mutate
        // an instance while it is a hash key.
        result = 31 * result + hits.hashCode()
        result = 31 * result + misses.hashCode()
        result = 31 * result + evictions.hashCode()
        return result
    }
}

/*
 * Pairs a CacheStats with a Position and delegates to them: equals and hashCode combine theirs,
 * and toString embeds their own toString output after decoded labels.
 */
package app.store.model

import common.strings.StringDecoder
import app.support.codec.text.keyed.KeyedDecoder
import app.support.format.text.TextBuilder

class Snapshot(

    public val stats: CacheStats,

    public val position: Position
) {
    public override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 146)).append(stats)
            .append(KeyedDecoder.decode(byteArrayOf(), 87)).append(position)
        return TextBuilder.close(byteArrayOf(87), 126, builder)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Both parts compare timestamps, so two snapshots are equal only when their stats and
        // positions match in timestamp as well as in counts and coordinates.
        return other is Snapshot &&
            this.stats == other.stats &&
            this.position == other.position
    }

    public override fun hashCode(): Int {
        var result = stats.hashCode()
        result = 31 * result + position.hashCode()
        return result
    }
}

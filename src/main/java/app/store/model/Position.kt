/*
 * Records a line and a column together with a millisecond timestamp, and compares and hashes all
 * three.
 */
package app.store.model

import app.support.codec.text.keyed.KeyedDecoder
import app.support.format.text.TextBuilder

/**
 * timestampMillis defaults to System.currentTimeMillis(), so two positions at the same line and
 * column are unequal unless their timestamps also match.
 */
class Position(

    public var line: Int = 0,

    public var column: Int = 0,

    public var timestampMillis: Long = System.currentTimeMillis()
) {
    public override fun toString(): String {
        val builder = StringBuilder()
            .append(KeyedDecoder.decode(byteArrayOf(), 32)).append(line)
            .append(KeyedDecoder.decode(byteArrayOf(), 146)).append(column)
            .append(KeyedDecoder.decode(byteArrayOf(), 105)).append(timestampMillis)
        // The result comes from TextBuilder.close, which also receives a one-byte array, rather
        // than from build.
        return TextBuilder.close(byteArrayOf(-54), 227, builder)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Position &&
            this.line == other.line &&
            this.column == other.column &&
            this.timestampMillis == other.timestampMillis
    }

    public override fun hashCode(): Int {
        var result = line.hashCode()
        result = 31 * result + column.hashCode()
        result = 31 * result + timestampMillis.hashCode()
        return result
    }
}

/*
 * Describes a rows-by-columns arrangement bounded by start and end PageRecords, with a label, a
 * list of Records and a list of Slots; equals and hashCode cover all seven fields.
 */
package app.store.model

import common.strings.StringDecoder
import app.support.codec.text.keyed.KeyedDecoder
import app.support.format.text.TextBuilder
import app.module.scratch.base.data.model.PageRecord

class Layout(

    public val rows: Int,

    public val columns: Int,

    public val start: PageRecord,

    public val end: PageRecord,

    public val label: String,

    public val items: List<Record>,

    public val entries: List<Slot>
) {
    public override fun toString(): String {
        // Each label is decoded on every call and appended before its value in declaration order,
        // and the finished builder goes to TextBuilder.build.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 160)).append(rows)
            .append(StringDecoder.decode(byteArrayOf(), 190)).append(columns)
            .append(KeyedDecoder.decode(byteArrayOf(), 105)).append(start)
            .append(KeyedDecoder.decode(byteArrayOf(), 112)).append(end)
            .append(StringDecoder.decode(byteArrayOf(), 91)).append(label)
            .append(KeyedDecoder.decode(byteArrayOf(), 144)).append(items)
            .append(KeyedDecoder.decode(byteArrayOf(), 189)).append(entries)
        return TextBuilder.build(byteArrayOf(), 103, builder)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The lists compare element by element and in order, through Record.equals and
        // Slot.equals, so the same items in another order make the layouts unequal; start and end
        // use PageRecord's own equality.
        return other is Layout &&
            this.rows == other.rows &&
            this.columns == other.columns &&
            this.start == other.start &&
            this.end == other.end &&
            this.label == other.label &&
            this.items == other.items &&
            this.entries == other.entries
    }

    public override fun hashCode(): Int {
        var result = rows.hashCode()
        result = 31 * result + columns.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + label.hashCode()
        // A list's hash is built from its elements' hashCodes, so changing a var field of a
        // contained Record or Slot also changes this layout's hash.
        result = 31 * result + items.hashCode()
        result = 31 * result + entries.hashCode()
        return result
    }
}

/*
 * A numbered, titled slot with an enabled flag, where index defaults to 0 and enabled to false;
 * equality and hash cover all three fields, and Layout compares its entries through them.
 */
package app.store.model

import common.strings.StringDecoder
import app.support.codec.text.keyed.KeyedDecoder
import app.support.format.text.TextBuilder

class Slot(

    public var index: Int = 0,

    public val title: String,

    public var enabled: Boolean = false
) {
    public override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 27)).append(index)
            .append(StringDecoder.decode(byteArrayOf(), 100)).append(title)
            .append(KeyedDecoder.decode(byteArrayOf(), 156)).append(enabled)
        return TextBuilder.build(byteArrayOf(), 24, builder)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Slot &&
            this.index == other.index &&
            this.title == other.title &&
            this.enabled == other.enabled
    }

    public override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + title.hashCode()
        // enabled adds 1 or 0, so toggling it changes hashCode; do not mutate a slot while it is a
        // hash key.
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }
}

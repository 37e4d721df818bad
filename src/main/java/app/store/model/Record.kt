/*
 * Holds a nullable key, count and path plus a dirty flag, where a defaults bit mask can replace
 * the constructor's count and dirty arguments before the fields are set.
 */
package app.store.model

import common.strings.StringDecoder
import app.support.format.text.TextBuilder

class Record(

    public var key: String?,

    count: Int? = null,

    dirty: Boolean = false,

    path: String? = null,

    defaults: Int = 2
) {
    // An unset count is 0 when its default bit (2) is set and null otherwise
    public var count: Int? = count ?: if (defaults and 2 != 0) 0 else null

    /**
     * Bit 4 forces dirty to false whatever the argument: defaults = 6 with dirty = true gives
     * false, while defaults = 2 keeps true.
     */
    public var dirty: Boolean = if (defaults and 4 != 0) false else dirty

    public var path: String? = path

    public override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 78)).append(key)
            .append(StringDecoder.decode(byteArrayOf(), 130)).append(count)
            .append(StringDecoder.decode(byteArrayOf(), 220)).append(dirty)
            .append(StringDecoder.decode(byteArrayOf(), 34)).append(path)
        return TextBuilder.close(byteArrayOf(54), 31, builder)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Record &&
            this.key == other.key &&
            this.count == other.count &&
            this.dirty == other.dirty &&
            this.path == other.path
    }

    public override fun hashCode(): Int {
        // key, count and path may be null; Kotlin's hashCode on a null value gives 0, so a null
        // field still adds a fixed term.
        var result = key.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + (if (dirty) 1 else 0)
        result = 31 * result + path.hashCode()
        return result
    }
}

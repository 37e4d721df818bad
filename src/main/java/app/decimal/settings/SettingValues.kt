/*
 * Carries a cached setting as nullable strings for the value and its two bounds, plus an integer
 * unit. Equality, hashing and text output are built from those four fields only.
 */
package app.decimal.settings

import app.timestamp.json.TimeStamp
import app.util.strings.builder.TextBuilder
import app.util.text.codec.core.TextDecoder
import ooO0OoOo.oOO00oO0.O00000O_2

class SettingValues(
        var lowerBound: String?,
        var upperBound: String?,
        var value: String?,
        var unit: Int?
) : TimeStamp() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Fields inherited from TimeStamp take no part in the comparison, so entries that differ
        // only there are equal.
        if (other !is SettingValues) return false

        if (lowerBound != other.lowerBound) return false
        if (upperBound != other.upperBound) return false
        if (value != other.value) return false
        if (unit != other.unit) return false

        return true
    }

    override fun hashCode(): Int {
        // Nulls count as 0 and unit adds its own integer; with all strings null and unit 3, the
        // hash is 3.
        var result = lowerBound?.hashCode() ?: 0
        result = 31 * result + (upperBound?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (unit ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
                .append(O00000O_2.o0O0oOo0(byteArrayOf(), 26)).append(lowerBound)
                .append(TextDecoder.decode(byteArrayOf(), 211)).append(upperBound)
                .append(TextDecoder.decode(byteArrayOf(), 184)).append(value)
                .append(TextDecoder.decode(byteArrayOf(), 95)).append(unit)
        // The assembled builder is passed through TextBuilder.build instead of calling toString on
        // it directly.
        return TextBuilder.build(byteArrayOf(-110), 187, builder)
    }
}

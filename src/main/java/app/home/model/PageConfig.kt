/*
 * Holds the home screen's paging settings: a page size and a prefetch flag, on top of TimeStamp's
 * state. Equality and hashing read only these two fields, so configs that differ only in TimeStamp
 * state compare equal.
 */
package app.home.model

import app.timestamp.json.TimeStamp
import app.util.format.builder.TextBuilder
import ooO0OoOo.oOO00oO0.O00000O_2

class PageConfig(
    pageSize: Int = 50,
    prefetch: Boolean = true
) : TimeStamp() {
    var pageSize: Int = pageSize

    var prefetch: Boolean = prefetch

    /**
     * Runs TimeStamp's refresh first, then resets pageSize to 50; prefetch keeps whatever value it
     * had.
     */
    override fun refresh() {
        super.refresh()
        pageSize = 50
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageConfig) return false
        return pageSize == other.pageSize && prefetch == other.prefetch
    }

    override fun hashCode(): Int {
        // Example: pageSize 50 with prefetch true gives 31 * 50 + 1 = 1551.
        var result = pageSize
        result = 31 * result + if (prefetch) 1 else 0
        return result
    }

    override fun toString(): String {
        return TextBuilder.appendAndBuild(
            byteArrayOf(-93),
            138,
            StringBuilder().also {
                it.append(O00000O_2.o0O0oOo0(byteArrayOf(), 237)).append(pageSize)
                it.append(O00000O_2.o0O0oOo0(byteArrayOf(), 173)).append(prefetch)
            }
        )
    }
}

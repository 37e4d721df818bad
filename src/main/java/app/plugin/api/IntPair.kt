/*
 * Holds two ints as an immutable value pair compared by value.
 */
package app.plugin.api

import app.text.codec.TextDecoder
import text.builder.TextBuilder

class IntPair(val first: Int, val second: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntPair) return false
        return first == other.first && second == other.second
    }

    override fun hashCode(): Int {
        // The hash is first * 31 + second and wraps on overflow. For example, (1, 2) gives 33, and
        // so does (0, 33), so different pairs can collide while equal pairs always match.
        return first * 31 + second
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 154)).append(first)
            .append(TextDecoder.decode(byteArrayOf(), 227)).append(second)
        return TextBuilder.appendAndBuild(byteArrayOf(), 144, builder)
    }
}

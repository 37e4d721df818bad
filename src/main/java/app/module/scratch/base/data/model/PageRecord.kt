/*
 * Holds one record's fields as an immutable data class, whose equality and copy come from Kotlin's
 * generated members.
 */
package app.module.scratch.base.data.model

import app.util.format.builder.BuilderDecoder
import app.util.text.codec.bytes.TextDecoder
import support.text.StringDecoder

data class PageRecord(
    val timestamp: Long,
    val label: String,
    val detail: String,
    val owner: String,
    val source: String,
    val category: String,
    val note: String?
) {
    /**
     * Appends each field after a separator from a decoder call, with note appended as null when
     * absent, then returns whatever BuilderDecoder.decodeInto yields for that builder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 33)).append(timestamp)
            .append(StringDecoder.decode(byteArrayOf(), 145))
            .append(label).append(StringDecoder.decode(byteArrayOf(), 82)).append(detail)
            .append(StringDecoder.decode(byteArrayOf(), 8)).append(owner)
            .append(StringDecoder.decode(byteArrayOf(), 241)).append(source)
            .append(TextDecoder.decode(byteArrayOf(), 185)).append(category)
            .append(StringDecoder.decode(byteArrayOf(), 30))
            .append(note)
        return BuilderDecoder.decodeInto(byteArrayOf(-57), 238, builder)
    }
}

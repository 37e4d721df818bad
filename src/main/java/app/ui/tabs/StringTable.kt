/*
 * Runs a fixed series of decode calls once, when the object is first accessed, and keeps two of
 * the results as label and text. Property initializers and the init block run in source order, so
 * label is assigned before the init block starts.
 */
package app.ui.tabs

import app.bytes.ByteArrayDecoder
import app.text.TextDecoder
import util.strings.StringDecoder

object StringTable {
    val label = TextDecoder.decode(byteArrayOf(), 177)
    /**
     * This is declared without a value, so the init block must assign it exactly once. It gets its
     * value from the TextDecoder call near the end of that block.
     */
    val text: String

    init {
        // These entries are decoded in place and turned into strings, but the results are not kept
        var bytes = byteArrayOf()
        ByteArrayDecoder.decode(bytes, 57)
        // This one charset turns every decoded array in the block into a String.
        val charset = Charsets.UTF_8
        String(bytes, charset)
        bytes = byteArrayOf()
        ByteArrayDecoder.decode(bytes, 254)
        String(bytes, charset)
        bytes = byteArrayOf()
        ByteArrayDecoder.decode(bytes, 254)
        String(bytes, charset)
        bytes = byteArrayOf()
        ByteArrayDecoder.decode(bytes, 226)
        String(bytes, charset)
        bytes = byteArrayOf()
        ByteArrayDecoder.decode(bytes, 180)
        String(bytes, charset)
        bytes = byteArrayOf()
        ByteArrayDecoder.decode(bytes, 179)
        String(bytes, charset)
        bytes = byteArrayOf()
        ByteArrayDecoder.decode(bytes, 44)
        String(bytes, charset)
        bytes = byteArrayOf()
        ByteArrayDecoder.decode(bytes, 199)
        String(bytes, charset)
        bytes = byteArrayOf()
        ByteArrayDecoder.decode(bytes, 13)
        String(bytes, charset)
        bytes = byteArrayOf()
        ByteArrayDecoder.decode(bytes, 217)
        String(bytes, charset)
        bytes = byteArrayOf()
        ByteArrayDecoder.decode(bytes, 138)
        String(bytes, charset)
        bytes = byteArrayOf()
        ByteArrayDecoder.decode(bytes, 121)
        String(bytes, charset)
        bytes = byteArrayOf()
        ByteArrayDecoder.decode(bytes, 194)
        String(bytes, charset)
        bytes = byteArrayOf()
        ByteArrayDecoder.decode(bytes, 179)
        String(bytes, charset)

        StringDecoder.decode(byteArrayOf(), 93)
        text = TextDecoder.decode(byteArrayOf(), 215)
        TextDecoder.decode(byteArrayOf(), 248)
    }
}

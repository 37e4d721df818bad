package app.support.format.text

import support.text.hiddenText

/** Decode-and-close helper of the hidden strings: appends its hidden text (a placeholder, see support.text.hiddenText) to the builder. */
object TextBuilder {
    private fun end(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(hiddenText("app.support.format.text.TextBuilder", bytes, key)).toString()

    @JvmStatic fun build(bytes: ByteArray, key: Int, builder: StringBuilder) = end(bytes, key, builder)
    @JvmStatic fun close(bytes: ByteArray, key: Int, builder: StringBuilder) = end(bytes, key, builder)
}

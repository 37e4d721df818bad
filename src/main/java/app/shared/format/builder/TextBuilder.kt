package app.shared.format.builder

import support.text.hiddenText

/** Decode-and-finish helper of the hidden strings: appends its hidden text (a placeholder, see support.text.hiddenText) to the builder. */
object TextBuilder {
    private fun end(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(hiddenText("app.shared.format.builder.TextBuilder", bytes, key)).toString()

    @JvmStatic fun appendAndFinish(bytes: ByteArray, key: Int, builder: StringBuilder) = end(bytes, key, builder)
    @JvmStatic fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder) = end(bytes, key, builder)
}

package app.util.format.builder

import support.text.hiddenText

/** Decode-and-append helper of the hidden strings: appends its hidden text (a placeholder, see support.text.hiddenText) and the value given. */
object TextBuilder {
    private fun add(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(hiddenText("app.util.format.builder.TextBuilder", bytes, key)).append(value).toString()

    @JvmStatic fun describe(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value)
    @JvmStatic fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(hiddenText("app.util.format.builder.TextBuilder", bytes, key)).toString()
    @JvmStatic fun describeWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value)
}

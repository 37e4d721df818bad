package app.util.text.format

import support.text.hiddenText

/** Decode-and-append helper of the hidden strings: appends its hidden text (a placeholder, see support.text.hiddenText) and the value given. */
object TextBuilder {
    private fun add(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(hiddenText("app.util.text.format.TextBuilder", bytes, key)).append(value).toString()

    @JvmStatic fun buildMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value)
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value)
    @JvmStatic fun buildText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value)
}

package app.util.message.format

import support.text.hiddenText

/** Decode-and-append helper of the hidden strings: appends its hidden text (a placeholder, see support.text.hiddenText) and the value given. */
object MessageBuilder {
    private fun add(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(hiddenText("app.util.message.format.MessageBuilder", bytes, key)).append(value).toString()

    @JvmStatic fun formatWithTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value)
    @JvmStatic fun formatWithValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value)
}

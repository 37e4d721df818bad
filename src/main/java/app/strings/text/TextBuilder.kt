package app.strings.text

import support.text.hiddenText

/** Hidden-string helper: appends its hidden text (a placeholder, see support.text.hiddenText) and the value. */
object TextBuilder {
    @JvmStatic fun concat(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(hiddenText("app.strings.text.TextBuilder", bytes, key)).append(value).toString()
}

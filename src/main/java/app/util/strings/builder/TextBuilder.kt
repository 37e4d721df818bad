package app.util.strings.builder

import support.text.hiddenText

/** Hidden-string helper: the builder's text followed by its hidden text (a placeholder, see support.text.hiddenText). */
object TextBuilder {
    @JvmStatic fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(hiddenText("app.util.strings.builder.TextBuilder", bytes, key)).toString()
}

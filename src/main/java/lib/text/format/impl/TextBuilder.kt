package lib.text.format.impl

import support.text.hiddenText

/** String-building helpers: a value with its text, and the hidden-text one (a placeholder, see support.text.hiddenText). */
object TextBuilder {
    @JvmStatic fun build(value: Int, text: String): String = "$value$text"

    @JvmStatic fun buildWith(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(hiddenText("lib.text.format.impl.TextBuilder", bytes, key)).toString()
}

package app.text.builder.core

import support.text.hiddenText

/** The cash progress bar's text: a hidden part followed by the amount. */
object TextBuilder {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(hiddenText("app.text.builder.core.TextBuilder", bytes, key)).append(value)
}

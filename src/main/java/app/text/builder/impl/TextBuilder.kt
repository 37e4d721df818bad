package app.text.builder.impl

import support.text.hiddenText

/** Decode-and-append helper of the hidden strings: appends its hidden text (a placeholder, see support.text.hiddenText). */
object TextBuilder {
    @JvmStatic fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(hiddenText("app.text.builder.impl.TextBuilder", bytes, key)).toString()
}

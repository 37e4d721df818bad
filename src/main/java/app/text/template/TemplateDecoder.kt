package app.text.template

import support.text.hiddenText

/** Decode-and-append helper of the hidden strings: appends its hidden text (a placeholder, see support.text.hiddenText). */
object TemplateDecoder {
    @JvmStatic fun builderFor(value: String): StringBuilder = StringBuilder(value)
    @JvmStatic fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(hiddenText("app.text.template.TemplateDecoder", bytes, key)).toString()
}

package app.util.format.builder

import support.text.hiddenText

/** Decode-into helper of the hidden strings: appends its hidden text (a placeholder, see support.text.hiddenText) to the builder. */
object BuilderDecoder {
    @JvmStatic fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(hiddenText("app.util.format.builder.BuilderDecoder", bytes, key)).toString()
}

/*
 * Appends the text that hiddenText builds from this object's name, the key and the bytes to a
 * caller's StringBuilder, then returns the builder's whole content as a String.
 */
package o0ooooO0.ooOoOo.o0.O000

import support.text.hiddenText

/** Decode-and-append helper of the hidden strings: appends a placeholder, never the plain text. */
object O000 {
    private fun hidden(bytes: ByteArray, key: Int) = hiddenText("o0ooooO0.ooOoOo.o0.O000.O000", bytes, key)

    @JvmStatic fun ooOOooo(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(hidden(bytes, key)).toString()
    @JvmStatic fun ooooOOO0(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(hidden(bytes, key)).toString()
    /**
     * These two also append the value after that text, and a null value appends the four letters
     * null.
     */
    @JvmStatic fun o0OOO0Oo(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(hidden(bytes, key)).append(value).toString()
    @JvmStatic fun o0o0O0o0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(hidden(bytes, key)).append(value).toString()
    /**
     * Nothing is appended here: the four arguments go as given to
     * app.util.text.format.TextBuilder.toast.
     */
    @JvmStatic fun OooOooo(bytes: ByteArray, key: Int, message: String, fallback: String) =
        app.util.text.format.TextBuilder.toast(bytes, key, message, fallback)
}

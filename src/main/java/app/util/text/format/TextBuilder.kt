package app.util.text.format

import android.widget.Toast
import app.di.holder.AppComponentHolder
import support.text.hiddenText

/** Decode-and-append helper of the hidden strings: appends its hidden text (a placeholder, see support.text.hiddenText) and the value given. */
object TextBuilder {
    private fun add(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(hiddenText("app.util.text.format.TextBuilder", bytes, key)).append(value).toString()

    @JvmStatic fun buildMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value)
    /** Shows [message] in a toast ([fallback] when it is empty). */
    @JvmStatic fun toast(bytes: ByteArray, key: Int, message: String, fallback: String) =
        Toast.makeText(AppComponentHolder.baseAppComponent.application(), message.ifEmpty { fallback }, Toast.LENGTH_SHORT).show()

    @JvmStatic fun concat(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value)
    @JvmStatic fun combine(bytes: ByteArray, key: Int, message: String, fallback: String) = toast(bytes, key, message, fallback)
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value)
    @JvmStatic fun buildText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = add(bytes, key, builder, value)
}

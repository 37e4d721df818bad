/*
 * Holds one item's fields as a data class; every field is nullable, and only label and summary can
 * be reassigned.
 */
package app.data.model

import app.util.text.codec.impl.TextDecoder

data class ItemModel(val id: Long? = 0, val name: String?, val title: String?, val version: Int?, val width: Int?, val code: String?, var label: String?, var summary: String? = TextDecoder.decode(byteArrayOf(), 135), val count: Int?, val url: String? = "")

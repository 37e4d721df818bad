/*
 * Holds three mutable strings and compares by value: equals and hashCode both use name, value and
 * label, so the two stay consistent. toString places decoded separator text around the fields and
 * passes the result to TextBuilder.finishText.
 */
package app.ui.config.model

import common.text.StringDecoder
import app.strings.decoding.core.impl.TextDecoder
import text.builder.TextBuilder

/**
 * 3つの文字列項目を保持するデータモデルクラス。
 */
class XmlItem {

    var name: String = ""
    var value: String = ""
    var label: String = ""

    constructor() : this("", "", "")

    constructor(name: String, value: String, label: String) {
        this.name = name
        this.value = value
        this.label = label
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 136)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 221))
            .append(value)
            .append(TextDecoder.decode(byteArrayOf(), 251)).append(label)
        return TextBuilder.finishText(byteArrayOf(-91), 140, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is XmlItem) return false

        return name == other.name && value == other.value && label == other.label
    }

    override fun hashCode(): Int {
        // With name "a" and empty value and label, this gives (97·31+0)·31+0 = 93217; because the
        // fields are mutable, changing one after the item is stored in a hash-based collection
        // changes this value.
        return (name.hashCode() * 31 + value.hashCode()) * 31 + label.hashCode()
    }
}

/*
 * Maps an item to its grouping key. The key is the item's name, or an empty string when the name
 * is null, empty or equals one decoded constant.
 */
package app.clean

import app.data.model.ItemModel
import app.util.codec.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

object Sanitizer {

    private val logState = AtomicBoolean(true)
    private val traceState = AtomicBoolean(false)
    private val trigger = StringDecoder.decode(byteArrayOf(), 251)

    @JvmStatic
    fun sanitize(item: ItemModel): String {
        val pkg = item.name
        return if (pkg.isNullOrEmpty() || pkg == StringDecoder.decode(byteArrayOf(), 106)) "" else pkg
    }
}

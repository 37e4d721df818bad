/*
 * Holds a name with two nullable ViewFactory values, plus a mutable HostCallback owner that
 * equality, hashing and copy ignore because it is declared in the body.
 */
package app.widget.hot.data

import app.ad.core.actions.click.ViewFactory
import app.ui.host.HostCallback
import app.util.text.TextDecoder
import util.text.StringDecoder

data class HotSearchKey(
    val name: String, val first: ViewFactory?, val second: ViewFactory?
) {

    var owner: HostCallback? = null

    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 103) + name +
                StringDecoder.decode(byteArrayOf(), 58) +
                first + TextDecoder.decode(byteArrayOf(), 9) + second + ")"
    }
}

/*
 * Wraps a caller-supplied ViewGroup as a HostWindow that has no Activity; push stores one object
 * for offer to compare by equals, and close empties the container.
 */
package ad.container

import android.app.Activity
import android.view.ViewGroup
import app.ui.host.HostWindow
import core.strings.StringDecoder

class ViewGroupAdContainer(private val container: ViewGroup) : HostWindow {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 173)
        }
    }

    override fun getActivity(): Activity? {
        return null
    }


    override fun getParent(): ViewGroup {
        return container
    }

    var boundObject: Any? = null

    override fun push(o: Any) {
        this.boundObject = o
    }

    /**
     * True only when o equals the last pushed object, so it is false before any push.
     */
    override fun offer(o: Any): Boolean {
        return boundObject == o
    }

    override fun close() {
        container.removeAllViews()
    }

}

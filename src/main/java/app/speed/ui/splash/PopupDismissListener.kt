/*
 * When a popup is dismissed, this logs an event and re-enables the given image view 200
 * milliseconds later.
 */
package app.speed.ui.splash

import android.widget.ImageView
import android.widget.PopupWindow
import app.platform.core.log.EventLogger
import app.util.text.TextDecoder

internal class PopupDismissListener(private val view: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val tag = TextDecoder.decode(byteArrayOf(), 160)
        // Each byte is chained with the previous one; the first byte carries the key.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (43 xor bytes[0].toInt()).toByte()
        EventLogger.log(tag, String(bytes, Charsets.UTF_8))
        // The view stays disabled for 200 ms after the popup closes before it accepts input again.
        view.postDelayed({
            view.isEnabled = true
        }, 200)
    }
}

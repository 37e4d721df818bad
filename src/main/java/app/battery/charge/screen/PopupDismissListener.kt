/*
 * Popup dismissal handler that reports an event through ForceShowRouter and re-enables the given
 * ImageView 200 ms later.
 */
package app.battery.charge.screen

import android.widget.ImageView
import android.widget.PopupWindow
import app.feature.check.ForceShowRouter

class PopupDismissListener(
    private val imageView: ImageView
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // Undo the chained XOR in place, then the first byte against its key
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 190).toByte()
        ForceShowRouter.createHelper().report(String(bytes, Charsets.UTF_8))
        // Re-enabling is posted on the view rather than done at once, so the image keeps its
        // current state for 200 ms.
        imageView.postDelayed({ imageView.isEnabled = true }, 200L)
    }
}

/*
 * Toggles a popup when the given image is tapped. If the popup is not showing, the tap reports an
 * event through AdDialogHost, shows the popup anchored to the image and disables the image.
 * Otherwise it reports a different event and dismisses the popup.
 */
package app.speed.ui.splash

import android.view.View
import android.widget.ImageView
import app.platform.core.log.EventLogger as AdDialogHost
import app.battery.charge.screen.popup.DialogParams
import app.util.text.codec.xor.decoder.TextDecoder
import runtime.strings.StringDecoder

class ClickListener(
    val state: DialogParams,
    val view2: ImageView,
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The popup's own showing state chooses the branch, so the listener keeps no flag of its
        // own.
        if (!state.isShowing()) {
            val event = StringDecoder.decode(byteArrayOf(), 49)
            // XOR-decode the inline string, last byte first
            val bytes = byteArrayOf()
            // The loop runs downward so that bytes[i-1] is still encoded when byte i is XORed with
            // it. An upward loop would chain bytes that were already decoded.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 146).toByte()
            AdDialogHost.report(event, String(bytes, Charsets.UTF_8))
            state.show(view2, 2, 0)
            view2.isEnabled = false
        } else {
            val event = TextDecoder.decode(byteArrayOf(), 146)
            // XOR-decode the inline string, last byte first
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 149).toByte()
            AdDialogHost.report(event, String(bytes, Charsets.UTF_8))
            state.dismiss()
        }
    }
}

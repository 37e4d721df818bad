/*
 * Toggles the help popup from the charge image. When the popup is hidden, it logs a decoded
 * message, opens the popup anchored to the image view and disables that view. When the popup is
 * showing, it logs a different message and closes it.
 */
package app.battery.charge.screen

import android.view.View
import android.widget.ImageView

import app.battery.charge.log.ChargeScreenLog
import app.battery.charge.screen.popup.DialogParams

class ChargeButtonClickListener(private val helpPopup: DialogParams, private val imageView: ImageView) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!helpPopup.isShowing()) {
            // Decode the XOR-chained bytes
            val bytes = byteArrayOf()
            // Decoding runs from the last index down, so each byte is XORed with its neighbour
            // before that neighbour is itself decoded.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 230).toByte()
            ChargeScreenLog.log().d(String(bytes, Charsets.UTF_8))
            helpPopup.onOpen(imageView, 2, 0)
            // A disabled view gets no click events, so this listener stays silent until something
            // enables the image view again.
            imageView.isEnabled = false
        } else {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 162).toByte()
            ChargeScreenLog.log().d(String(bytes, Charsets.UTF_8))
            helpPopup.close()
        }
    }

}

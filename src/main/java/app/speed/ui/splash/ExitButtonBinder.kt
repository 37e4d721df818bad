/*
 * Wires the cancel control of a dialog so that a click logs an event, dismisses that dialog and
 * opens a confirmation AlertDialog. The positive button of the confirmation hands off to
 * FinishClickListener, which closes the activity. The negative button uses NoOpClickListener,
 * whose empty handler leaves the activity as it is.
 */
package app.speed.ui.splash

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.platform.core.log.EventLogger
import app.battery.charge.screen.popup.DialogParams
import app.util.strings.StringDecoder
import app.util.text.TextDecoder
import com.qq.e.R

class ExitButtonBinder(private val fragment: SplashFragment) : DialogParams.ClickBinder {
    override fun bind(dialogView: View, dialogParams: DialogParams) {
        val canceledButton = dialogView.findViewById<View>(com.android.oiactsfs.llctsspeed.R.id.icv)
        canceledButton.setOnClickListener {
            val tag = StringDecoder.decode(byteArrayOf(), 66)
            // Each byte is chained with the previous one; the first byte carries the key.
            val bytes = byteArrayOf()
            // Indices run from the last down to 1 so each XOR reads a byte that has not been
            // changed yet. Index 0 is then keyed with 71.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (71 xor bytes[0].toInt()).toByte()
            EventLogger.log(tag, String(bytes, Charsets.UTF_8))
            // The first dialog is closed before the confirmation is built, so the two are not
            // shown together.
            dialogParams.dismiss()
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            AlertDialog.Builder(fragment.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(TextDecoder.decode(byteArrayOf(), 44))
                .setMessage(TextDecoder.decode(byteArrayOf(), 214))
                .setPositiveButton(
                    StringDecoder.decode(byteArrayOf(), 101),
                    FinishClickListener(fragment)
                ).setNegativeButton(
                    TextDecoder.decode(byteArrayOf(), 57),
                    NoOpClickListener
                ).create().show()
        }
    }
}

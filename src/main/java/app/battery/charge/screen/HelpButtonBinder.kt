/*
 * Binds the help button in a popup's content view. Tapping it reports an event through
 * ForceShowRouter, dismisses the popup and opens an alert dialog. The positive button runs
 * FinishActivityListener, which closes the screen, while the negative button runs
 * NoOpClickListener.
 */
package app.battery.charge.screen

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.feature.check.ForceShowRouter
import app.battery.charge.screen.popup.DialogParams
import app.common.text.codec.core.StringDecoder
import com.android.oiactsfs.llctsspeed.R
import ooO0OoOo.o00O0oO.OooOoOO.oO000oO0_2
import shared.text.TextDecoder

class HelpButtonBinder(
    private val fragment: BatteryChargeScreenFragment
) : DialogParams.ContentBinder {
    override fun bind(view: View, params: DialogParams) {
        // The cast means the layout must supply a TextView under this id.
        val helpButton = view.findViewById<View>(R.id.jea) as TextView
        helpButton.text = TextDecoder.decode(byteArrayOf(), 135)
        helpButton.setOnClickListener {
            // Undo the chained XOR in place, then the first byte against its key
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 149).toByte()
            ForceShowRouter.createHelper().report(String(bytes, Charsets.UTF_8))
            // The popup is dismissed before the alert is built and shown.
            params.dismiss()
            val frag = fragment
            val builder = oO000oO0_2.O000(frag.requireContext(), com.qq.e.R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(StringDecoder.decode(byteArrayOf(), 129))
            // Message and buttons are written straight into the builder's params
            builder.O000.o0ooooO0 = StringDecoder.decode(byteArrayOf(), 214)
            val positiveText = StringDecoder.decode(byteArrayOf(), 230)
            // The listener holds this same fragment, so confirming finishes that fragment's
            // activity.
            val positiveListener = FinishActivityListener(frag)
            builder.O000.o0OoOo0o = positiveText
            builder.O000.oo0ooo00 = positiveListener
            builder.O000.ooOoOo = StringDecoder.decode(byteArrayOf(), 38)
            builder.O000.oO000oO0 = NoOpClickListener
            val dialog = builder.create()
            dialog.show()
            // Both buttons are recoloured black after show(), once the dialog exists on screen.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        }
    }
}

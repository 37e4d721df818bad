/*
 * Shared stateless dialog click listener whose onClick does nothing.
 */
package app.battery.charge.screen

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
    }
}

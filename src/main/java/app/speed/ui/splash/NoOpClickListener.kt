/*
 * A shared stateless handler for dialog buttons that should do nothing beyond the dialog's own
 * dismissal.
 */
package app.speed.ui.splash

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {}
}

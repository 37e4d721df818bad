package app.ad.reward.dialog

import android.content.DialogInterface
import android.view.KeyEvent

// Consumes the back key so it does not reach the dialog
class DismissOnBackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                true
            }
            else -> false
        }
    }
}

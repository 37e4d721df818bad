/*
 * Dispatches its own decoded event and then dismisses WithdrawCashDialog, so the event goes out
 * while the dialog is still shown.
 */
package app.dialog.listener

import android.view.View
import app.bootstrap.EventDispatcher
import app.text.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

/**
 * 提现金额确认或取消的回调
 */
class WithdrawCashDismissListener(val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 169))
        dialog.dismiss()
    }
}

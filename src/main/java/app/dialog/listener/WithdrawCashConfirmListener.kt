/*
 * Handles a click on WithdrawCashDialog by dispatching a decoded event and then dismissing the
 * dialog.
 */
package app.dialog.listener

import android.view.View
import app.bootstrap.EventDispatcher
import app.text.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import core.strings.StringCipher

/**
 * 提现金额确认或取消的回调
 */
class WithdrawCashConfirmListener(val dialog: WithdrawCashDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        StringCipher.decrypt(byteArrayOf(), 50) == dialog.binding.confirmButton.text
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 183))
        // Dismissing comes after the dispatch, so the event goes out while the dialog is still
        // showing.
        dialog.dismiss()
    }
}

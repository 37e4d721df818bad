/*
 * Dispatches a decoded event, then closes MoneyTaskDialog with a plain dismiss, so the event is
 * sent while the dialog is still showing.
 */
package app.dialog.listener

import android.view.View
import app.bootstrap.EventDispatcher
import app.text.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

/**
 * MoneyTaskDialog 点击回调：分发事件后关闭弹窗
 */
class MoneyTaskDismissListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 103))
        dialog.dismiss()
    }
}

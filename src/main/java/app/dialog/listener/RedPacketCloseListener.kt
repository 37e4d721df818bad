/*
 * Closes RedPacketDialog with result code -2, setting the code before the dismissal so it is
 * already in place when the dialog closes.
 */
package app.dialog.listener

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

/**
 * 红包弹窗点击回调：以结果 -2 关闭弹窗
 */
class RedPacketCloseListener(val dialog: RedPacketDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}

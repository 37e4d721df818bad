/*
 * Subscribes a new RedPacketAmountObserver to the given observable, bound to the dialog's view
 * lifecycle so updates stop when that view is destroyed.
 */
package app.dialog.listener

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import lib.lifecycle.ObservableValue

/**
 * RedPacketDialog的LiveData监听回调
 */
class RedPacketLiveDataHandler(val dialog: RedPacketDialog) : (Any) -> Unit {
    /**
     * The argument must be an ObservableValue or the cast throws.
     */
    override fun invoke(boolAdapter: Any) {
        (boolAdapter as ObservableValue<*>).observe(
            dialog.viewLifecycleOwner,
            RedPacketAmountObserver(this)
        )
    }
}

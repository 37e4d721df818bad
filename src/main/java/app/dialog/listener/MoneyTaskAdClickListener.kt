/*
 * Handles a click on MoneyTaskDialog by logging through AdTracker, then asking AdManager to load
 * an ad on the dialog's child fragment manager and reacting to each reported AdStatus. A shown ad
 * dispatches an event and passes AdStatusHandler to SourceTracker. A failed ad closes the dialog
 * with result -2, and a completed ad shows a toast built from a string resource.
 */
package app.dialog.listener

import android.view.View
import app.ad.listener.AdManager
import app.anim.transition.SourceTracker
import app.bootstrap.EventDispatcher
import app.storage.kv.AdTracker
import app.text.StringDecoder
import app.util.text.format.TextBuilder
import com.android.oiactsfs.llctsspeed.R
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import core.strings.StringCipher

/**
 * MoneyTaskDialog 点击回调：加载广告并按广告状态处理弹窗
 */
class MoneyTaskAdClickListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        AdTracker.logResume()
        AdManager.loadAd(StringDecoder.decode(byteArrayOf(), 163), dialog.childFragmentManager) { adStatus ->
            when (adStatus) {
                AdStatus.SHOW -> {
                    EventDispatcher.dispatchEvent(StringCipher.decrypt(byteArrayOf(), 21))
                    // AdStatusHandler is passed as the callback, so the event it sends depends on
                    // the Source that SourceTracker supplies.
                    SourceTracker.notifyWithSource(AdStatusHandler)
                }
                AdStatus.FAILED -> {
                    dialog.setResultCode(-2)
                    // dismissAllowingStateLoss lets the close go through even if the ad reports
                    // failure after the host has saved its state.
                    dialog.dismissAllowingStateLoss()
                }
                AdStatus.COMPLETED -> {
                    dialog.getString(R.string.kgc).let { message ->
                        val closeButton = dialog.binding.btnClose
                        TextBuilder.toast(byteArrayOf(), 7, message, message)
                    }
                }
                else -> {
                }
            }
        }
    }
}

/*
 * Drives the countdown of a CountDownCloseView: each tick shows the view's remaining duration and
 * then lowers it. On finish the timer hides the count, shows the close icon and enables the view.
 */
package app.ui.progress

import android.os.CountDownTimer
import android.view.View
import com.mc.cpyr.lib_common.widgets.CountDownCloseView
import lib.codec.StringDecoder

class CloseCountDownTimer(
    private val closeView: CountDownCloseView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        CountDownCloseView.getLogFor(closeView).log("${StringDecoder.decode(byteArrayOf(), 104)}${millisUntilFinished}")
        // The text is set before decrementing, so a duration of 3 shows 3, 2, 1 on successive
        // ticks.
        closeView.countText.text = closeView.duration.toString()
        closeView.duration--
    }

    override fun onFinish() {
        CountDownCloseView.getLogFor(closeView).log(StringDecoder.decode(byteArrayOf(), 46))
        closeView.countText.visibility = View.GONE
        closeView.closeIcon.visibility = View.VISIBLE
        cancel()
        closeView.isEnabled = true
    }

}

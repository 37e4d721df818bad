/*
 * Runs a one-shot timeout that calls the subclass's onTimeout on the main thread. startTimer
 * replaces any pending timer and cancelTimer stops it. The job runs in GlobalScope, so it is not
 * bound to any lifecycle.
 */
package app.ad.callback

import app.ad.core.actions.AdPlatform
import app.log.LogHelper
import app.text.decode.TextDecoder
import codec.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 超时回调处理
 */
abstract class TimeoutCallback {

    private var timeoutJob: Job? = null

    /**
     * 启动处理定时器
     * @param timeout 超时时长
     */
    fun startTimer(timeout: Long) {
        LogHelper.info(AdPlatform.instance, TextDecoder.decode(byteArrayOf(), 56), TextDecoder.decode(byteArrayOf(), 141) + timeout)

        timeoutJob?.cancel()
        // Any earlier timer has already been cancelled at this point, so a zero or negative
        // timeout, such as startTimer(0), just stops the current timer.
        if (timeout <= 0) return
        timeoutJob = GlobalScope.launch(Dispatchers.Main) {
            delay(timeout)
            LogHelper.info(AdPlatform.instance, StringDecoder.decode(byteArrayOf(), 213), StringDecoder.decode(byteArrayOf(), 22))
            onTimeout()
        }
    }

    /**
     * 停止处理定时器
     */
    fun cancelTimer() {
        // Does nothing and logs nothing when no timer has been started since the last cancel.
        timeoutJob ?: return

        LogHelper.info(AdPlatform.instance, TextDecoder.decode(byteArrayOf(), 188), TextDecoder.decode(byteArrayOf(), 162))

        timeoutJob?.cancel()
        timeoutJob = null
    }

    /**
     * 处理超时回调
     */
    protected abstract fun onTimeout()

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 47)
    }

}

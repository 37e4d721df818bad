/*
 * Holds the progress flags and the start time shared by an ad callback, and routes every status
 * change to the main thread. postStatus wraps the status and reason in a LoadStateObserver, which
 * either runs inline or is posted through a main-looper handler.
 */
package app.ad.callback

import android.os.Handler
import android.os.Looper
import app.text.decode.TextDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 广告回调基类，提供事件处理的基础功能
 * 负责线程切换至主线程及状态发布
 */
abstract class BaseAdCallback : TimeoutCallback(){
    var status: AdStatus = AdStatus.NORMAL

    protected val handler = Handler(Looper.getMainLooper())

    /**
     * Captured when the instance is created. For example, a callback created at 1000 ms and
     * queried at 3500 ms reports an elapsed time of 2500.
     */
    private val startTime = System.currentTimeMillis()

    val loaded = AtomicBoolean(false)

    val timedOut = AtomicBoolean(false)

    val finished = AtomicBoolean(false)

    val errored = AtomicBoolean(false)

    var shown = AtomicBoolean(false)

    var rewarded = AtomicBoolean(false)

    var clicked = AtomicBoolean(false)

    var failed = AtomicBoolean(false)

    var destroyed = AtomicBoolean(false)

    /**
     * 发布广告状态更新到主线程
     * 如当前已在主线程，直接执行，否则切换到主线程执行
     * @param status 广告状态
     * @param reason 状态变更原因
     */
    fun postStatus(status: AdStatus, reason: String = "") {
        val run = LoadStateObserver(status, this, reason)

        val looper = Looper.myLooper()
        // Off the main thread, myLooper is null or a different looper, so the comparison fails and
        // the work is posted to handler.
        if (looper == Looper.getMainLooper()) {
            run.accept(true)

            return
        }

        handler.post(LoadMoreCallback(run))
    }

    companion object {
        private val TAG = TextDecoder.decode(byteArrayOf(), 54)
    }


    fun elapsedTime(): Long {
        return System.currentTimeMillis() - startTime
    }

    /**
     * 设置广告状态
     * @param status 广告状态
     * @param reason 状态变更原因
     */
    open fun setStatus(status: AdStatus, reason: String) {
        this.status = status
    }

    fun isFinished(): Boolean {
        return finished.get()
    }

}

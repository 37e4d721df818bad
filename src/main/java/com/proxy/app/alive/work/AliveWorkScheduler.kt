/*
 * Schedules two unique WorkManager jobs, each enqueued under its worker's name with
 * ExistingWorkPolicy.REPLACE. A shared helper, buildRequest, gives both requests a linear
 * 15-second backoff, an optional initial delay and a connected-network constraint, which the
 * second job then drops. The app-alive job is replaced on every call. The other job is first
 * looked up asynchronously, and AliveStateChecker enqueues it only when no unfinished instance
 * exists. Both scheduling calls check the disabled flag before doing anything.
 */
package com.proxy.app.alive.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.di.holder.AppComponentHolder
import com.google.common.util.concurrent.ListenableFuture
import com.proxy.app.alive.AliveLog
import app.executor.ExecutorBridge
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.util.text.codec.impl.TextDecoder
import ooO0OoOo.oOO00oO0.O00000O_2
import java.util.Calendar
import java.util.concurrent.TimeUnit

object AliveWorkScheduler {
    // When set, nothing is scheduled
    @JvmField
    var disabled: Boolean = false

    // The day of the last start (yyyyMMdd)
    @JvmField
    var dateKey: String = ""

    /**
     * Resolved from the app component on every access rather than stored.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext

    @JvmStatic
    fun formatTime(cal: Calendar): String {
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH) + 1
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)
        val sec = cal.get(Calendar.SECOND)
        return "$year-$month-$day $hour:$minute:$sec"
    }

    /**
     * Changes the builder it is given and returns that same builder, so callers can keep chaining
     * on it.
     */
    fun buildRequest(builder: OneTimeWorkRequest.Builder, delaySeconds: Long): OneTimeWorkRequest.Builder {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        builder.setConstraints(constraints)
        // With a linear policy each retry waits 15 seconds times the attempt count: 15, then 30,
        // then 45 seconds.
        builder.setBackoffCriteria(BackoffPolicy.LINEAR, 15L, TimeUnit.SECONDS)

        // A delay of zero or less sets no initial delay, so the work may start as soon as the
        // network is connected.
        if (delaySeconds > 0) {
            builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }
        return builder
    }

    fun scheduleAppAlive(delaySeconds: Long) {
        if (disabled) return

        val wm: WorkManager = WorkManager.getInstance(context)

        val builder = OneTimeWorkRequest.Builder(AppAliveWork::class.java)
        buildRequest(builder, delaySeconds)
        val request = builder.build()

        // REPLACE cancels any queued or running instance under this name, so every call restarts
        // the delay.
        wm.enqueueUniqueWork(AppAliveWork.TAG, ExistingWorkPolicy.REPLACE, request)

        AliveLog.logger.info(TextDecoder.decode(byteArrayOf(), 175) + delaySeconds + O00000O_2.o0O0oOo0(byteArrayOf(), 188))
    }

    fun scheduleAliveStWork(delaySeconds: Long) {
        if (disabled) return

        val workManager: WorkManager = WorkManager.getInstance(context)

        val future = workManager.getWorkInfosForUniqueWork(AliveStWork.tag)

        val checkerRunnable = AliveStateChecker(future, delaySeconds, workManager)

        val callbackTask = oOO0OO00.O000.O000.oo0ooo00.O000.OooOoOO_3
        // The checker runs once the lookup completes, on the executor wrapped by ExecutorBridge.
        future.addListener(checkerRunnable, ExecutorBridge(callbackTask))
    }

    class AliveStateChecker(
        private val future: ListenableFuture<*>,
        private val delaySeconds: Long,
        private val workManager: WorkManager
    ) : Runnable {
        override fun run() {
            var info: WorkInfo? = null
            try {
                // A failed lookup, a null list, or an empty list (where first() throws) all leave
                // info null, and that leads to a fresh enqueue.
                val list = future.get() as List<*>?
                if (list != null) {
                    info = list.first() as WorkInfo
                }
            } catch (ignored: Throwable) {
            }

            // Leave the existing work alone while it has not finished yet
            if (info != null) {
                // A finished state is succeeded, failed or cancelled.
                if (!info.state.isFinished) {
                    AliveLog.logger
                        .debug(AliveStWork.tag + O00000O_2.o0O0oOo0(byteArrayOf(), 115))
                    return
                }
            }

            val builder = OneTimeWorkRequest.Builder(AliveStWork::class.java)
            // Keeps the backoff and delay from buildRequest but replaces its network requirement
            // with no constraints.
            val next = AliveWorkScheduler.buildRequest(builder, delaySeconds)
                .setConstraints(Constraints.NONE)
                .build()

            // This line runs only when no instance exists or the last one has finished, so REPLACE
            // cancels nothing that is still active.
            workManager.enqueueUniqueWork(AliveStWork.tag, ExistingWorkPolicy.REPLACE, next)

            AliveLog.logger.info(TextDecoder.decode(byteArrayOf(), 193) + delaySeconds + TextDecoder.decode(byteArrayOf(), 207))
        }
    }
}

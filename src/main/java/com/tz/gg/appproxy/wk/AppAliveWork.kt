/*
 * Runs as a WorkManager job that keeps a daily launch count in a stored record and then
 * reschedules itself. Each run reads the record for LAUNCH_KEY on a background coroutine. A
 * missing record or a zero count starts the count at 1. Otherwise the count goes up only once
 * 01:00:01 on the day after the record's time has passed. Each count change also fires a tracking
 * event, and the job then reports success and asks AliveWorkScheduler for another run at 01:00:01
 * tomorrow.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.base.store.MapUtils
import com.proxy.app.alive.work.AliveWorkScheduler
import app.bootstrap.alive.formatTime
import app.bootstrap.EventDispatcher
import app.text.codec.PackedStringDecoder
import com.google.common.util.concurrent.ListenableFuture
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.StringDecoder

class AppAliveWork(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    companion object {
        @JvmField
        val TAG: String

        @JvmField
        val LAUNCH_KEY: String

        init {
            val tagBytes = byteArrayOf()
            // The loop runs from the last byte down, so each byte is combined with its predecessor
            // before that predecessor is itself changed.
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            tagBytes[0] = (233 xor tagBytes[0].toInt()).toByte()
            TAG = String(tagBytes, Charsets.UTF_8)
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (23 xor keyBytes[0].toInt()).toByte()
            LAUNCH_KEY = String(keyBytes, Charsets.UTF_8)
        }

        /**
         * A getter, so the logger is looked up again on every access.
         */
        private val logger get() = LoggerFactory.getLogger(TAG)
    }

    override fun startWork(): ListenableFuture<Result> {
        // The returned future finishes only when the coroutine calls completer.set.
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch(Dispatchers.IO) {
                logger.debug(PackedStringDecoder.decode(byteArrayOf(), 105))
                var tinfo = MapUtils.getRecord(LAUNCH_KEY)
                // `it` is the current time, taken once and used both for the comparison and as the
                // base date for the next schedule.
                Calendar.getInstance().let {
                    if (tinfo == null || tinfo.count == 0) {
                        logger.debug("${StringDecoder.decode(byteArrayOf(), 55)}${tinfo?.count})")
                        EventDispatcher.track(PackedStringDecoder.decode(byteArrayOf(), 146))
                        MapUtils[LAUNCH_KEY] = 1
                    } else {
                        val next = Calendar.getInstance().apply { timeInMillis = tinfo.timeMillis }
                        // The next launch counts once 01:00:01 of the day after the last record has passed
                        val srcCt = Calendar.getInstance().apply { timeInMillis = tinfo.timeMillis }
                        srcCt.add(Calendar.DAY_OF_MONTH, 1)
                        srcCt.set(Calendar.HOUR_OF_DAY, 1)
                        srcCt.set(Calendar.MINUTE, 0)
                        srcCt.set(Calendar.SECOND, 1)
                        srcCt.set(Calendar.MILLISECOND, 0)
                        logger.info("${next.formatTime}${StringDecoder.decode(byteArrayOf(), 148)}${srcCt.formatTime}${PackedStringDecoder.decode(byteArrayOf(), 11)}${it.formatTime}")
                        // For example, a record made at 23:50 on day D gives a threshold of
                        // 01:00:01 on D+1, so a run at 00:30 on D+1 only logs a warning.
                        if (it.after(srcCt)) {
                            logger.debug("${PackedStringDecoder.decode(byteArrayOf(), 15)}${tinfo.count}${StringDecoder.decode(byteArrayOf(), 236)}${tinfo.count + 1})")
                            EventDispatcher.track(PackedStringDecoder.decode(byteArrayOf(), 70))
                            MapUtils[LAUNCH_KEY] = tinfo.count + 1
                        } else logger.warn("${PackedStringDecoder.decode(byteArrayOf(), 182)}${tinfo.count})")
                    }

                    // Success is set before rescheduling, so the rescheduling step cannot change
                    // the job's result.
                    completer.set(Result.success())
                    // Schedule the next check for 01:00:01 tomorrow
                    Calendar.getInstance().apply {
                        set(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH), 1, 0, 1)
                        // For example, if the job runs at 15:30 on day D, the target is 01:00:01
                        // on D+1. That is 9h 30m 1s ahead, which is 34201 seconds.
                        add(Calendar.DAY_OF_MONTH, 1)
                    }.apply {
                        val timeDiff = timeInMillis - System.currentTimeMillis()
                        logger.debug("${StringDecoder.decode(byteArrayOf(), 90)}${formatTime}${StringDecoder.decode(byteArrayOf(), 77)}${(timeDiff / 1000) / 60 / 60}:${(timeDiff / 1000) / 60 - ((timeDiff / 1000) / 60 / 60) * 60}:${(timeDiff / 1000) - ((timeDiff / 1000) / 60) * 60})")
                        // `1000.toLong()` binds before the division, so the delay is whole seconds
                        // from now.
                        AliveWorkScheduler.scheduleAppAlive(timeDiff / 1000.toLong())
                    }
                }
            }
            // CallbackToFutureAdapter uses the lambda's return value only as a debug label for the
            // future.
            TAG
        }
    }
}

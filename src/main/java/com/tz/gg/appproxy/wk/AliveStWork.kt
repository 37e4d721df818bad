package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.bootstrap.EventDispatcher

/** Reports that the app is alive; AliveWorkScheduler keeps one of it queued. */
class AliveStWork(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        EventDispatcher.track(tag)
        return Result.success()
    }

    companion object {
        const val tag = "alive_st"
    }
}

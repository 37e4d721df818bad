/*
 * Schedules a delayed background refresh through WorkManager. enable works out how many seconds
 * remain until the configured refresh interval has passed since the last refresh time stored in
 * MMKV, logs that delay and enqueues a one-time TAWork under a unique name. disable cancels that
 * unique work. When TAWork runs, it makes sure ModuleManager is initialized and blocks its worker
 * thread until ModuleManager's refresh completes.
 */
package com.tz.scenes.impl.manager.event

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.ads.config.AdParamsHolder
import app.config.settings.AppConfig
import app.config.settings.AppConfig2
import app.feature.check.ForceShowRouter
import app.base.scenes.core.module.ModuleManager
import app.lifecycle.modules.LifecycleModule
import app.di.holder.AppComponentHolder
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import ooO0OoOo.oOO0OO00.o0000O0

class TaEvent : LifecycleModule() {
    companion object {
        val pendingTags = o0000O0<String>()

        val instance = TaEvent()
        /**
         * Resolves the application context only on first access; the context getter reads through
         * it.
         */
        val contextLazy = lazy {
            AppComponentHolder.baseAppComponent.provideContext()
        }

        init {
            o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 235)
        }
    }

    private val context: Context
        get() = contextLazy.value

    override fun enable() {
        val config: AppConfig? = AdParamsHolder.instance.remoteConfig?.configA
        val showLocalNotify = config?.checkOptionP1() ?: false
        // The stored value is in seconds, since it is multiplied by 1000 below; a missing entry
        // reads as 0, so the elapsed time becomes the whole epoch and the delay falls to the
        // fallback.
        val lastRefreshTime = MMKV.defaultMMKV().getLong(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 6), 0)
        var endTime = (TimeUnit.MILLISECONDS.toSeconds(abs(System.currentTimeMillis() - lastRefreshTime * 1000)))
        // Remaining delay is interval minus elapsed; for example, an interval of 600 with a
        // refresh 100 s ago gives 500, while a refresh 700 s ago gives -100 and takes the fallback
        // below.
        endTime = getRefreshIntervalSeconds() - endTime
        if (endTime <= 0) {
            // When overdue, the work runs at once if configA's option is on, otherwise after 15
            // seconds.
            endTime = if (showLocalNotify) 0 else 15
        }

        ForceShowRouter.createHelper()
            .log(ooO0OoOo.oOO00oO0.O00000O_2.o0O0oOo0(byteArrayOf(), 142) + endTime + o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 162))
        TAWork.WorkScheduler.enqueue(context, endTime)
    }

    /**
     * 刷新间隔（秒），无法解析时默认 10 分钟
     */
    fun getRefreshIntervalSeconds(): Long {
        val config: AppConfig2? = AdParamsHolder.instance.remoteConfig?.configB
        // Parsed from configB's noticeText; null or non-numeric text yields 600 seconds.
        var result = TimeUnit.MINUTES.toSeconds(10)
        val value = config?.noticeText
        if (value != null) {
            try {
                result = java.lang.Long.parseLong(value)
            } catch (e: NumberFormatException) {
                result = TimeUnit.MINUTES.toSeconds(10)
            }
        }
        return result
    }

    override fun disable() {
        // 取消
        TAWork.WorkScheduler.cancel(context)
    }

    /**
     * 核心 Work 任务
     */
    class TAWork(
        context: Context,
        workerParams: WorkerParameters
    ) : Worker(context, workerParams) {

        companion object WorkScheduler {

            val uniqueWorkName: String = o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 96)

            /** 添加一个延迟 time 秒执行的 work 任务，替换同名任务 */
            fun enqueue(context: Context, time: Long) {
                // The REPLACE policy below means each call discards any pending TAWork, so only
                // the latest delay counts.
                val request: OneTimeWorkRequest = OneTimeWorkRequest.Builder(TAWork::class.java)
                    .setInitialDelay(time, java.util.concurrent.TimeUnit.SECONDS)
                    .build()
                WorkManager.getInstance(context)
                    .enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, request)
            }

            /** 取消 work 任务 */
            fun cancel(context: Context) {
                WorkManager.getInstance(context)
                    .cancelUniqueWork(uniqueWorkName)
            }
        }

        override fun doWork(): Result {
            // 确保 ModuleManager 已初始化
            ModuleManager.instance
            // Blocking is acceptable here because doWork runs on a WorkManager background thread
            // and should return only after the refresh finishes.
            runBlocking {
                ModuleManager.instance.refresh()
            }
            return Result.success()
        }
    }
}

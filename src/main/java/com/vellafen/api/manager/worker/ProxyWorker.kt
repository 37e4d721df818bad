/*
 * Runs a class named in the work input as a Flags job under WorkManager and keeps it recurring.
 * scheduleWork enqueues one unique ProxyWorker request per class name and puts that name in the
 * input data. doWork then loads the class by reflection, creates an instance, calls subscribe,
 * passes that result to reset, and maps it to success or failure. When an instance was created,
 * the finally block asks it whether to run again and, if so, enqueues the next request with a
 * delay taken from count and timeoutFor.
 */
package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.storage.AppHolder
import app.storage.FragmentLogTag
import app.library.model.AdCallback
import app.router.DefaultTag
import app.log.info
import app.ad.core.handlers.EmptyEventConsumer
import app.ad.core.handlers.Flags
import app.text.codec.cipher.impl.TextDecoder
import lib.strings.StringDecoder
import java.util.concurrent.TimeUnit

class ProxyWorker(context: Context, parameters: WorkerParameters) :
        CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // Stays null when anything throws, so the final return then reports failure.
        var resultLocal: Result? = null

        var proxy: Flags? = null
        var flag = false

        try {
            // the proxy class to run is passed by name in the input data
            val className = inputData.getString(TextDecoder.decode(byteArrayOf(), 88))

            if (className.isNullOrEmpty()) {
                DefaultTag.info(
                    StringDecoder.decode(byteArrayOf(), 44),
                    StringDecoder.decode(byteArrayOf(), 62)
                )
                return Result.failure()
            }

            // Throws ClassNotFoundException for an unknown name. The catch below turns that into
            // failure with no rescheduling, because proxy is still null.
            val clazz = Class.forName(className)

            if (!Flags::class.java.isAssignableFrom(clazz)) {
                FragmentLogTag.info(
                    StringDecoder.decode(byteArrayOf(), 245),
                    TextDecoder.decode(byteArrayOf(), 244) + clazz + StringDecoder.decode(byteArrayOf(), 252)
                )
                return Result.failure()
            }

            // Needs an accessible no-argument constructor. Without one, newInstance throws and the
            // run fails without rescheduling.
            proxy = clazz.newInstance() as? Flags

            if (proxy == null) {
                DefaultTag.info(
                    TextDecoder.decode(byteArrayOf(), 136),
                    StringDecoder.decode(byteArrayOf(), 13)
                )
                return Result.failure()
            }

            flag = proxy.subscribe()

            FragmentLogTag.info(
                TextDecoder.decode(byteArrayOf(), 137),
                StringDecoder.decode(byteArrayOf(), 32) + flag
            )

            proxy.reset(flag)

            resultLocal = if (flag) Result.success() else Result.failure()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        } finally {
            // reschedule when the proxy asks for it
            proxy?.run {
                // Runs after every path, including the early returns. Those returns all leave
                // proxy null, so only a created instance can reschedule itself, even when
                // subscribe or reset threw.
                if (isEnabled()) {
                    val count = count(true)

                    val startsAt = timeoutFor(count)

                    // javaClass is the instance's runtime class, so the next run targets the same
                    // class. The added millisecond keeps a zero timeout at a 1 ms delay, and a
                    // timeout of 60000 gives 60001 ms.
                    schedule(javaClass, startsAt + 1L)
                }
            }
        }

        return resultLocal ?: Result.failure()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 165)
            StringDecoder.decode(byteArrayOf(), 172)
        }

        fun <T : Flags> schedule(clazz: Class<T>, startsAt: Long) {
            scheduleWork(
                    clazz = clazz,
                    startsAt = startsAt,
                    workConfig = EmptyEventConsumer.INSTANCE as AdCallback<Constraints.Builder>
            )
        }

        /**
         * Same as schedule. startsAt is a delay in milliseconds, not a wall-clock time.
         */
        fun <T : Flags> enqueueDelayed(clazz: Class<T>, startsAt: Long) = schedule(clazz, startsAt)

        fun <T : Flags> runNow(clazz: Class<T>) {
            val className = clazz.name

            DefaultTag.info(
                StringDecoder.decode(byteArrayOf(), 55),
                StringDecoder.decode(byteArrayOf(), 48) + className
            )

            // Only cancels the unique work named after the class and enqueues nothing.
            WorkManager.getInstance(AppHolder.instance.application)
                    .cancelUniqueWork(className)
        }

        fun <T : Flags> scheduleWork(clazz: Class<T>, startsAt: Long, workConfig: AdCallback<Constraints.Builder>) {
            val builder = Constraints.Builder()

            workConfig.accept(builder)

            val constraints = builder.build()

            val className = clazz.name

            DefaultTag.info(
                TextDecoder.decode(byteArrayOf(), 180),
                StringDecoder.decode(byteArrayOf(), 51) + className + TextDecoder.decode(byteArrayOf(), 185) + startsAt
            )

            val extras = hashMapOf<String, Any>().apply {
                // This is the same key doWork reads, so the worker can find the class name again.
                put(TextDecoder.decode(byteArrayOf(), 88), className)
            }

            val data = Data.Builder().putAll(extras).build()

            // The initial delay counts in milliseconds from enqueue time. The constraints are
            // whatever workConfig set on the builder.
            val request = OneTimeWorkRequest
                    .Builder(ProxyWorker::class.java)
                    .setInitialDelay(startsAt, TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .setInputData(data)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.SECONDS)
                    .build()

            // Keyed by class name with REPLACE, so any uncompleted request for the same class is
            // cancelled and this one takes its place. Each class therefore has at most one pending
            // run.
            WorkManager.getInstance(AppHolder.instance.application)
                    .enqueueUniqueWork(className, ExistingWorkPolicy.REPLACE, request)
        }
    }
}

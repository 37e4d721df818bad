package app.update.scheduler

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.di.holder.AppComponentHolder
import app.util.text.codec.bytes.TextDecoder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit

/**
 * Update schedule manager class.
 * Singleton.
 */
object UpdateScheduler {
    @JvmField
    @Volatile
    var enabled: Boolean = true

    @JvmStatic
    fun schedule(initialDelay: Long) {
        // Create a one-time update request
        val request = OneTimeWorkRequest
            .Builder(NetworkUpdate::class.java).apply {
                if (initialDelay > 0L) setInitialDelay(initialDelay, TimeUnit.SECONDS)
                addTag(TextDecoder.decode(byteArrayOf(), 163))
            }.build()

        // Replaces any pending work with the same unique name
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                TextDecoder.decode(byteArrayOf(), 58),
                ExistingWorkPolicy.REPLACE,
                request
            )
    }

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()
}

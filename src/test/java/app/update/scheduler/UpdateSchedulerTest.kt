/*
 * Checks UpdateScheduler's retry. WorkManager runs in memory on a direct executor, and scheduling
 * with zero delay runs the check, which cannot connect and so finds no update. The loop idles the
 * main looper and sleeps 50 ms, up to 200 times (about ten seconds). It stops only once the
 * scheduler's enabled flag is cleared and the unique work's last entry is enqueued again.
 */
package app.update.scheduler

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.util.text.codec.bytes.TextDecoder
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateSchedulerTest {
    @Test
    fun checkOfTheHiddenHostFailsAndIsScheduledAgain() {
        val app = RuntimeEnvironment.getApplication()
        val direct = Executor { it.run() }
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(direct), true))
        UpdateScheduler.enabled = true
        UpdateScheduler.schedule(0)
        // The check's socket can't reach the placeholder host: it reports no connection and checks again later
        val work = WorkManager.getInstance(app)
        // Reads the state of the last WorkInfo listed under the unique work name.
        fun state() = work.getWorkInfosForUniqueWork(TextDecoder.decode(byteArrayOf(), 58)).get().last().state
        for (i in 1..200) if (UpdateScheduler.enabled || state() != WorkInfo.State.ENQUEUED) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertFalse(UpdateScheduler.updateAvailable)
        assertEquals(WorkInfo.State.ENQUEUED, state())
    }
}

package app.bootstrap

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.ads.timer.HourlyRefresher
import app.ads.timer.InterstitialCooldown
import app.ads.timer.LaunchThrottle
import app.core.sdk.bootstrap.scheduler.TaskScheduler
import app.proxy.startup.NetworkCheck
import app.timework.TimeWorker
import com.tz.gg.appproxy.wk.AliveStWork
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppBootstrapTest {
    private val app = RuntimeEnvironment.getApplication()
    private val consent get() = AppBootstrap.appConfig.observeConsent()

    @Before
    fun inMemoryWorkManager() {
        // What work-testing does (not served for work-runtime 2.7.1): WorkManager on this thread, in memory
        val direct = Executor { it.run() }
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(direct), true))
        AppBootstrap.initialized = false
    }

    @After
    fun noConsent() = consent.set(false)

    @Test
    fun consentFromTheHostConfigIsReadAndRunsThePreparedStart() {
        assertFalse(AppBootstrap.initialized) // MainApplication only prepared it
        consent.set(true) // the host config reports the user's consent
        assertTrue(AppBootstrap.isAgreed())
        assertTrue(AppBootstrap.initialized)
        assertTrue(TaskScheduler.ready) // the started bootstrap follows the flag
    }

    @Test
    fun startSchedulesItsWorkAndTheProxyWorkerRunsIt() {
        consent.set(true)
        val work = WorkManager.getInstance(app)
        fun states(name: String) = work.getWorkInfosForUniqueWork(name).get().map { it.state }
        for (delayed in listOf(HourlyRefresher::class.java, LaunchThrottle::class.java, InterstitialCooldown::class.java)) {
            assertEquals(listOf(WorkInfo.State.ENQUEUED), states(delayed.name))
        }
        // The alive work is enqueued from the background dispatcher's thread
        for (i in 1..100) if (states(AliveStWork.tag).isEmpty()) Thread.sleep(50) else break
        assertEquals(listOf(WorkInfo.State.ENQUEUED), states(AliveStWork.tag))
        // The time work is due at once: ProxyWorker finds it by its class name and runs it
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (states(TimeWorker::class.java.name).single().isFinished) break
            Thread.sleep(50)
        }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), states(TimeWorker::class.java.name))
    }

    @Test
    fun configCheckIsRescheduledWhileOnline() {
        assertTrue(NetworkCheck.isNetworkAvailable()) // the host has a network
        assertTrue(LaunchThrottle().isEnabled())
    }
}

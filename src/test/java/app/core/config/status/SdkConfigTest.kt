/*
 * Checks that the user's consent runs the prepared start and initializes the host's SdkConfig.
 * Afterwards the shared ready flag must be set, the ad manager's callback must be an
 * AdEventLogger, and exactly one ConfigListener must be registered. Before consent, WorkManager is
 * swapped for an in-memory instance on a direct executor. The state that the application start
 * already set is also reset, so the start runs again in full.
 */
package app.core.config.status

import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.ad.core.SharedState
import app.ads.startup.ConfigListener
import app.bootstrap.AppBootstrap
import app.plugin.api.ServiceDelegate
import app.sdk.vendor.config.store.ConfigStore
import ads.adapter.AdEventLogger
import com.vimedia.ad.common.ADManager
import org.junit.Assert.assertTrue
import java.util.concurrent.Executor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SdkConfigTest {
    @Test
    fun consentStartsTheSdkConfigWhichFillsTheAdRegistry() {
        assertTrue(AppBootstrap.appConfig is SdkConfig) // the Application's host config
        val direct = Executor { it.run() } // WorkManager in memory for the start's work
        val app = RuntimeEnvironment.getApplication()
        val work = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        // setDelegate makes WorkManager.getInstance return this instance, so work enqueued by the
        // start runs synchronously on the calling thread.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, work, WorkManagerTaskExecutor(direct), true))
        // These resets undo what the application start already did, so the consent run repeats the
        // initialization and single() sees only the listener it adds.
        AppBootstrap.initialized = false
        SharedState.getInstance().isReady.value = false
        ConfigStore.getInstance().configListeners.clear()

        ServiceDelegate.notifyAgreed() // the user's consent runs the prepared start, which inits SdkConfig
        // Idling runs the start's steps that were posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(SharedState.getInstance().isReady.value!!) // opens the androidx.startup initializers
        assertTrue(ADManager.getInstance().callback is AdEventLogger)
        assertTrue(ConfigStore.getInstance().configListeners.single() is ConfigListener)
        assertTrue(AppBootstrap.isAgreed()) // the buy channel waits for the vendor; the consent stands
    }
}

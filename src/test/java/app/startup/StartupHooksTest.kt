/*
 * Checks that the startup's ad-source filter holds every source back until the user agrees, and
 * that agreeing registers the analytics and ad-event hooks in the router registry. WorkManager is
 * first put in memory on a direct executor, so work the startup enqueues runs on the calling
 * thread. The bootstrap flag is then reset and the registry emptied, so any hooks found at the end
 * were registered after the consent notice.
 */
package app.startup

import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import ad.request.state.AdSourceEntry
import app.ad.callback2.AdEventHandler
import app.ad.callback2.AnalyticsTracker
import app.ad.core.actions.RequestBuilder
import app.bootstrap.AppBootstrap
import app.plugin.api.ServiceDelegate
import app.router.Registry
import app.startup3.AppStartup
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartupHooksTest {
    @Test
    fun adSourcesWaitForTheConsentWhichRegistersTheNewsHooks() {
        val direct = Executor { it.run() } // WorkManager in memory for the start's work
        val work = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(RuntimeEnvironment.getApplication(), work, WorkManagerTaskExecutor(direct), true))
        AppBootstrap.initialized = false
        Registry.getInstance().entries.clear()
        // AppStartupCallback's source filter, added just before AppStartup's gate
        val filter = RequestBuilder.getInstance().predicates.last { it !is AppStartup.StartupChecker<*, *> }
        // The same splash entry is checked before and after consent, so only the consent notice
        // changes the filter's answer.
        val entry = AdSourceEntry("splash", "1", "code")
        assertEquals(true, filter.apply(entry)) // held back: no consent yet

        ServiceDelegate.notifyAgreed()
        // Runs whatever the consent notice posted to the main looper, so the second filter check
        // and the registry read see its effects.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, filter.apply(entry))
        val hooks = Registry.getInstance().entries.values
        assertTrue(hooks.any { it is AnalyticsTracker } && hooks.any { it is AdEventHandler })
    }
}

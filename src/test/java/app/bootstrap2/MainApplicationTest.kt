/*
 * Robolectric tests of what MainApplication's start wires up. The first checks that the runner's
 * application is stored in AppHolder and in the DI component. It then routes a tagged log line
 * into an xlog file in filesDir and confirms that VLog and LogDispatcher were set up. Finally it
 * checks that a newly created activity appears in the activity tracker's list. The second test
 * checks that resuming an activity sets the tracker's hasResumed flag.
 */
package app.bootstrap2

import app.base.common.lib.logging.api.VLog
import app.di.holder.AppComponentHolder
import app.launch2.FinishingActivity
import app.log.LogDispatcher
import app.log.info
import app.router.DefaultTag
import app.storage.AppHolder
import com.tencent.mars.xlog.Log
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    @Test
    fun startSetsHoldersRoutesLogsAndRunsHooks() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is MainApplication)
        // The runner built the manifest's MainApplication, so identity checks show that the start
        // stored that very instance.
        assertSame(application, AppHolder.getContext())
        assertSame(application, AppComponentHolder.baseAppComponent.context())

        // LogHelper -> LogDispatcher -> TaggedLogger -> VLog -> the xlog file in filesDir
        DefaultTag.info("start", "routed")
        // The synchronous flush writes the appender's buffer to disk; without it the file could
        // still be missing the line when it is read.
        Log.appenderFlushSync(true)
        val logs = application.filesDir.listFiles { f -> f.name.endsWith(".xlog") }!!
        assertTrue(logs.single().readText().contains("start,routed"))
        assertTrue(VLog.initTask != null && LogDispatcher.instance.value != null)

        // AppLifecycleCallback's hook keeps the activity tracker's list
        val activity = Robolectric.buildActivity(FinishingActivity::class.java).create().get()
        assertTrue(app.ad.core.ActivityTracker.instance.value.createdActivities.contains(activity))
    }

    @Test
    fun resumedActivityIsSeenInFront() {
        val tracker = app.ad.core.ActivityTracker.instance.value
        tracker.hasResumed.set(false) // as at the start (other test classes leave activities resumed)
        // setup() drives create, start and resume, and the resume is what sets the flag back to
        // true.
        Robolectric.buildActivity(FinishingActivity::class.java).setup()
        assertTrue(tracker.hasResumed.value == true)
    }
}

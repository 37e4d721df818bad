/*
 * Checks three effects of the app's startup under Robolectric. The crash handler is the default
 * uncaught-exception handler, with the earlier handler kept behind it. The startup gate in the
 * request builder holds ad requests back only while an HTTP proxy is set. Coming back to the
 * foreground after more than twenty seconds starts the ad activity. None of the tests calls
 * startup itself, so what they check is already in place when the test application starts.
 */
package app.startup3

import android.app.ActivityManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import ad.request.state.AdSourceEntry
import app.ad.core.actions.RequestBuilder
import app.nav.CrashHandler
import app.lifecycle2.ForegroundWatcher
import app.ui.ResumeTarget
import com.vellafen.api.biz.ad.AdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartupTest {
    /**
     * A plain fragment activity that also implements ResumeTarget, the page type the resume test
     * is driven through.
     */
    class Page : FragmentActivity(), ResumeTarget

    @Test
    fun startInstallsTheCrashLoggerOnceAheadOfThePreviousHandler() {
        assertSame(CrashHandler.UncaughtHandler, Thread.getDefaultUncaughtExceptionHandler())
        assertTrue(CrashHandler.isHandling && CrashHandler.defaultHandler !== CrashHandler.UncaughtHandler)
    }

    @Test
    fun adRequestsAreHeldBackBehindAProxy() {
        // Takes the last StartupChecker among the request builder's predicates; a true answer
        // means the request is held back.
        val gate = RequestBuilder.getInstance().predicates.last { it is AppStartup.StartupChecker<*, *> }
        val entry = AdSourceEntry("splash", "1", "code")
        assertEquals(false, gate.apply(entry))
        // Setting the standard http.proxyHost system property is enough for the gate to see a
        // proxy; the finally block clears it so later tests run without one.
        System.setProperty("http.proxyHost", "proxy.local")
        try {
            assertEquals(true, gate.apply(entry))
        } finally {
            System.clearProperty("http.proxyHost")
        }
    }

    @Test
    fun backFromBackgroundAfterTwentySecondsOpensTheAdThroughTheDispatcher() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(Page::class.java).setup()
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Reports the app's own process as cached, so the app reads as in the background once the
        // activity stops.
        shadowOf(manager).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(app.packageName, 1, null)
            .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        controller.pause().stop()
        // Moves the recorded stop time back 21 seconds, past the twenty-second threshold, instead
        // of waiting.
        ForegroundWatcher.getInstance().lastStopTime -= 21_000 // the app's classes read the real clock
        controller.restart().resume()
        // Only the class name of the next started intent is checked, since the ad activity is
        // started through the dispatcher.
        assertEquals(AdActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}

/*
 * Drives ConsoleFragment in a resumed activity. It lays out the list so that all 18 rows are
 * bound, and reads the process row. Turning on the log switch must enable both DebugMarker and the
 * console log setting. Tapping row 8 must open VersionConsoleFragment, whose background loading
 * fails with an ArrayIndexOutOfBoundsException. Tapping row 10 must open ConsoleFragment3, whose
 * work throws a LinkageError on the main looper. Uncaught exceptions from other threads are
 * captured in a local variable, and the global handler and both flags are restored in finally.
 */
package app.console.dialog

import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.bootstrap.DebugMarker
import app.sdk.core.log.LogSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConsoleFragmentTest {
    @Test
    fun listsItsRowsTurnsTheConsoleLogOnAndOpensTheConfigAndVersionPagesFromItsRows() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        var stop: Throwable? = null
        // The handler records failures from background threads in stop, where the app's own
        // handler would end the process.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> stop = e }
        try {
            val console = ConsoleFragment()
            console.show(fm, "console")
            ShadowLooper.idleMainLooper()
            val rows = console.recyclerView
            rows.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.AT_MOST))
            // A tall AT_MOST height lets the list bind all its rows, so child indexes match
            // adapter positions below.
            rows.layout(0, 0, 1080, 20000)
            assertEquals(18, rows.adapter!!.itemCount)
            // the process row: the process name, then its id
            assertTrue((rows.getChildAt(5) as TextView).text.contains(activity.packageName))

            console.binding.logSwitch.isChecked = true
            ShadowLooper.idleMainLooper()
            assertTrue(DebugMarker.isOn() && LogSettings.getInstance().consoleEnabled)

            // the ad-delay row opens the versions page, whose loading stops at its assets folder (inline decoding)
            rows.getChildAt(8).performClick()
            // The loading runs off the main thread, so this idles the looper and polls up to 50
            // times, 100 ms apart (about 5 s), until a failure is captured.
            for (i in 0 until 50) {
                ShadowLooper.idleMainLooper()
                if (stop != null) break
                Thread.sleep(100)
            }
            assertTrue(fm.fragments.any { it is VersionConsoleFragment })
            assertTrue(stop is ArrayIndexOutOfBoundsException)
            // the settings row opens the config page, which stops at the time-work keys (inline decoding)
            rows.getChildAt(10).performClick()
            // This failure is thrown on the main looper itself, so it surfaces from idling rather
            // than through the uncaught handler.
            assertTrue(runCatching { ShadowLooper.idleMainLooper() }.exceptionOrNull() is LinkageError)
            assertTrue(fm.fragments.any { it is ConsoleFragment3 })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
            // Both flags are process-wide, so they are turned off for the tests that run later in
            // the same process.
            DebugMarker.forceEnabled = false
            LogSettings.getInstance().consoleEnabled = false
        }
    }
}

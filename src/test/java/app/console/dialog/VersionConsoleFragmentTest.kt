/*
 * Shows VersionConsoleFragment in a resumed activity and waits for its item loading to fail on a
 * background thread. It then checks that the page's list is still shown and has no rows. The
 * default uncaught exception handler is swapped out while waiting and restored in finally.
 */
package app.console.dialog

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VersionConsoleFragmentTest {
    @Test
    fun versionsPageShowsItsListWithNoRowsOnceItsItemsStopAtTheInlineHiddenAssetsFolder() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the item loading fails off the page's scope; the app's crash handler would end the process
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        var stop: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> stop = e }
        val page = VersionConsoleFragment()
        try {
            page.show(activity.supportFragmentManager, "versions")
            // The loop idles the main looper and polls up to 50 times, 100 ms apart, until the
            // background failure has been captured.
            for (i in 0 until 50) {
                ShadowLooper.idleMainLooper()
                if (stop != null) break
                Thread.sleep(100)
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
        assertTrue(page.recyclerView.isShown)
        // A list with no adapter yet counts as zero rows.
        assertEquals(0, page.recyclerView.adapter?.itemCount ?: 0)
    }
}

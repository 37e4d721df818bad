package app.console.dialog

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VersionConsoleFragmentTest {
    @Test
    fun versionsPageStopsAtItsAssetsFolderDecodedInlineFromAnEmptyHiddenString() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the item loading fails off the page's scope; the app's crash handler would end the process
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        var stop: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> stop = e }
        try {
            VersionConsoleFragment().show(activity.supportFragmentManager, "versions")
            for (i in 0 until 50) {
                ShadowLooper.idleMainLooper()
                if (stop != null) break
                Thread.sleep(100)
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
        assertEquals(ArrayIndexOutOfBoundsException::class.java, stop!!.javaClass)
        assertEquals(true, stop!!.stackTrace[0].className.startsWith(VersionConsoleFragment::class.java.name))
    }
}

/*
 * Checks that the first tap on the wallpaper fragment's set button prepares the image file through
 * WallpaperSetup. The preparing finishes after the click returns. idleUntil therefore idles the
 * main looper and polls up to 300 times with 10 ms sleeps (about three seconds), returning as soon
 * as the condition holds.
 */
package app.wallpaper.coroutine

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.service.wallpaper.live.setup.WallpaperSetup
import com.android.oiactsfs.llctsspeed.R
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SetWallpaperJobTest {
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun firstSetPreparesTheWallpaperImage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WallPaperFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val button = fragment.requireView().findViewById<View>(R.id.set_wallpaper)
        // Nothing is prepared before the first tap.
        assertFalse(WallpaperSetup.isReady())

        // The first set prepares the image; the next would hand it to WallpaperManager, whose Robolectric 4.18.1
        // shadow names an SDK 36 class and can't load on SDK 35.
        button.performClick()
        idleUntil { WallpaperSetup.isReady() }
        assertTrue(WallpaperSetup.isReady())
        assertEquals(76L, WallpaperSetup.file!!.length())
    }
}

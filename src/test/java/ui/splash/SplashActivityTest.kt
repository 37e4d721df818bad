/*
 * Checks that tapping the splash screen's nxz view finishes SplashActivity.
 */
package ui.splash

import android.view.View
import com.android.oiactsfs.llctsspeed.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun tapOnTheSplashClosesIt() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // A tap on this view alone is enough to close the splash.
        activity.findViewById<View>(R.id.nxz).performClick()
        assertTrue(activity.isFinishing)
    }
}

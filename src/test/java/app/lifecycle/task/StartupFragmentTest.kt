/*
 * Checks how the startup page handles a failed ad config. When the request builder's primary stack
 * receives Result2(1), the page's button observer moves to state -3, the page leaves its host and
 * its timeout task is cancelled. show() attaches the page with commitNow, so it is already
 * observing when the result is set.
 */
package app.lifecycle.task

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.core.actions.RequestBuilder
import app.library.model.Result2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartupFragmentTest {
    private fun show(): Pair<FragmentActivity, StartupFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = StartupFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return host to page
    }

    @Test
    fun bannerPageClosesAndStopsItsTimeoutWhenTheAdConfigFails() {
        val (host, page) = show()
        RequestBuilder.getInstance().primaryStack.setValue(Result2(1))
        // The result reaches the page through the main looper, so the looper is idled before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-3, StartupFragment.getBtnObserver(page).state)
        assertFalse(host.supportFragmentManager.fragments.contains(page))
        assertTrue(page.timeoutTask!!.cancelled.get())
    }
}

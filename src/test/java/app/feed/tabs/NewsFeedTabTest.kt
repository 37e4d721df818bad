/*
 * Adds PageFragment with pageNumber 2 to a resumed activity, reports a successful content SDK
 * init, and idles the main looper. The page must then host the news widget fragment in its
 * container with the "news tabs" widget argument, and its loading view must be hidden.
 */
package app.feed.tabs

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ads.callback.AppInstallPopupScenes
import com.android.oiactsfs.llctsspeed.R
import com.bytedance.sdk.dp.IDPWidgetFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class NewsFeedTabTest {
    @Test
    fun contentSdkUpShowsTheNewsWidgetInTheTab() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = PageFragment().apply { pageNumber = 2 }
        // commitNow attaches the page synchronously, so its view exists before the init result
        // arrives.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Reporting a successful init is what lets the page add its widget; idling then runs the
        // posted work.
        AppInstallPopupScenes.cpuAds.notifyInitResult(true)
        shadowOf(Looper.getMainLooper()).idle()

        val widget = page.childFragmentManager.findFragmentById(R.id.ozp)
        assertTrue(widget is IDPWidgetFactory.NewsWidgetFragment)
        assertEquals("news tabs", widget!!.requireArguments().getString("widget"))
        // The loading view is hidden once the widget is in place.
        assertEquals(View.GONE, page.binding.loadingView.visibility)
    }
}

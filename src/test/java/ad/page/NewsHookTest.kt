/*
 * Drives AnalyticsTracker for one item. onInit sends a single event whose values include the
 * item's name and host. A FAILED record then goes through AdActionDispatcher, and onResult is
 * called with an activity that was never resumed and with the application. Neither result call
 * starts an activity.
 */
package ad.page

import ad.model.AdRecord
import ad.request.state.AdRequest
import androidx.fragment.app.FragmentActivity
import app.ad.callback2.AnalyticsTracker
import app.ad.viewset.Endpoint
import app.ad.viewset.PayInfo
import app.ads.callback.AdActionDispatcher
import app.bootstrap.EventDispatcher
import app.navigation.EventListener
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsHookTest {
    @Test
    fun itemInitSendsItsEventAndResultOpensNoPageFromABackgroundActivity() {
        val events = mutableListOf<Map<String, String>>()
        // The listener collects the parameters of each event; single() below requires that onInit
        // sends exactly one such event.
        EventDispatcher.addListener(object : EventListener {
            override fun onEvent(name: String) {}
            override fun onEventWithParams(name: String, params: Map<String, String>) { events.add(params) }
        })
        val tracker = AnalyticsTracker()
        val info = PayInfo().apply { packageName = "title"; endpoint = Endpoint("news", "/") }
        // Only create() runs, so the activity is never resumed, which the result calls below
        // depend on.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        tracker.onInit(activity, info)
        // Only the name and host values are compared, so any other parameters the event carries
        // don't affect this check.
        assertEquals(listOf("title", "news"), events.single().values.filter { it == "title" || it == "news" })

        // FAILED (ordinal 7) goes to onLogin; a page that is not resumed opens no ad page on a result.
        AdActionDispatcher(tracker, activity).accept(AdRecord(AdRequest("news_item"), AdStatus.FAILED, ""))
        tracker.onResult(activity, info)
        // The application context, which is not an activity, also opens no page.
        tracker.onResult(RuntimeEnvironment.getApplication(), info)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}

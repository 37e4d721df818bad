/*
 * Checks StayTimeActivity, which looks up a PageConfig in AdSdkHost's pages by its key. It shows
 * that page's fragment inside a swipe layout attached to the window's decor view, and on close it
 * reports how long the page stayed as an event. With no page under its key, the activity finishes
 * at once. A listener on EventDispatcher collects the stay event's parameters, so the reported
 * bucket can be compared.
 */
package app.stay

import android.content.Intent
import androidx.fragment.app.Fragment
import app.bootstrap.EventDispatcher
import app.common.host.AdSdkHost
import app.navigation.EventListener
import app.swipeback.PageConfig
import app.tabs.page.TabIdAllocator
import app.ui.tabs.StringTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StayTimeActivityTest {
    @Test
    fun hostsThePageOfItsKeyBehindASwipeLayoutAndReportsTheStayBucketOnClose() {
        val fragment = Fragment()
        AdSdkHost.instance.pages[StringTable.label] = PageConfig("page-url", "page-tag", fragment).apply { slidable = true }
        val stays = ArrayList<Map<String, String>>()
        EventDispatcher.addListener(object : EventListener {
            override fun onEvent(name: String) {}
            override fun onEventWithParams(name: String, params: Map<String, String>) {
                if (name.contains("StringDecoder#144")) stays.add(params)
            }
        })
        val intent = Intent(RuntimeEnvironment.getApplication(), StayTimeActivity::class.java)
        // Gives the intent a tab id before launch; the activity is built from this same intent.
        TabIdAllocator.assignTabId(intent)
        val controller = Robolectric.buildActivity(StayTimeActivity::class.java, intent).setup()
        val activity = controller.get()
        assertFalse(activity.isFinishing)
        // The fragment is added with the config's url as its tag.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("page-url") === fragment)
        assertTrue(activity.swipeLayout!!.parent === activity.window.decorView)
        controller.pause().stop().destroy()
        // The activity is closed at once, so the stay lands in the "10" bucket, the event's single
        // parameter value.
        assertEquals(listOf("10"), stays.map { it.values.single() })
    }

    @Test
    fun closesWithoutAPageForItsKey() {
        // Clearing the pages leaves nothing under the key, so setup finishes the activity.
        AdSdkHost.instance.pages.clear()
        assertTrue(Robolectric.buildActivity(StayTimeActivity::class.java).setup().get().isFinishing)
    }
}

/*
 * Checks that the router's content fragments pick their inner page from the published config. With
 * the "rest" app id, position 0 shows HotNewsFragment with channel tabs and position 1 shows a
 * single news list. Publishing the other app id swaps both to PageFragment. The server is started
 * only for its port and then stopped, so the first channel load fails and shows the retry view.
 */
package app.news

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.viewset.AppConfig
import app.feed.tabs.PageFragment
import app.guard.strings.codec.impl.TextDecoder
import app.library.model.Result2
import app.news.hot.ui.ContentFragment
import app.news.hot.ui2.HotNewsFragment
import app.news.single.viewmodel.AppInstallPopupScenes
import app.router.Registry
import app.router.Router
import app.sdk.SdkInitCallback
import com.android.oiactsfs.llctsspeed.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.NewsServer
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class NewsContentTest {
    @After
    fun stopServer() = NewsServer.stop()

    /**
     * Returns the first non-null value from value(), polling the main looper up to 500 times at 20
     * ms, and throws after about 10 s.
     */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(500) { value()?.let { return it }; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        throw AssertionError("not shown")
    }

    @Test
    fun routerContentShowsTheChannelTabsOrTheSingleListByTheConfig() {
        startServer(2)
        val port = URI(System.getProperty("news.api.url")).port
        NewsServer.stop()
        SdkInitCallback().o0(RuntimeEnvironment.getApplication())
        // The config is published before the fragments are made, so both start from the "rest"
        // config.
        Registry.getInstance().listeners.setValue(Result2(0, null, AppConfig("rest")))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tabs = Router.getInstance().createFragment(0, "news") as ContentFragment
        val single = Router.getInstance().createFragment(1, "single") as ContentFragment
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, tabs).add(android.R.id.content, single).commitNow()
        // Reads which page a content fragment currently holds in its R.id.ozp container.
        val shown = { content: ContentFragment -> content.childFragmentManager.findFragmentById(R.id.ozp) }

        // Tab 0: the channels as tabs (a failed load shows the retry view, a tap loads them), each a single-channel list;
        // tab 1: the single news list.
        val hot = waitFor { shown(tabs) as HotNewsFragment? }
        val retry = hot.binding.retryLayout.retryView
        waitFor { retry.takeIf { it.visibility == View.VISIBLE } }
        // Restarting on the same port lets the retry's request reach the server, which answers
        // with two channels.
        NewsServer.start(port, 2)
        retry.performClick()
        waitFor { hot.binding.tabLayout.getTabAt(1) }
        assertEquals("Channel 2", hot.binding.tabLayout.getTabAt(1)!!.text)
        assertEquals(View.GONE, retry.visibility)
        // Each channel tab's page is an AppInstallPopupScenes list, and so is the single list.
        assertTrue(hot.childFragmentManager.fragments.first() is AppInstallPopupScenes)
        assertTrue(shown(single) is AppInstallPopupScenes)

        // The DP news page when the config's app id is the DP one (a hidden name).
        Registry.getInstance().listeners.setValue(Result2(0, null, AppConfig(TextDecoder.decode(byteArrayOf(), 43))))
        waitFor { shown(single) as? PageFragment }
        assertTrue(shown(tabs) is PageFragment)
    }
}

/*
 * Drives the hot news screen against the local news server, stopping and restarting it to force
 * failures. The first load fails and shows the error view, and a tap reloads page 1. Scrolling to
 * the end loads page 2, and a failed load more ends in NO_MORE. A refresh then reloads page 1 so
 * that page 2 can load again. The second test checks that a new intent's caller reaches the list
 * page's arguments. The server is stopped after each test.
 */
package app.news

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import app.ad.viewset.PayInfo
import app.news.hot.input.PageListFragment
import app.news.hot.input.RefreshListener
import app.router.Registry
import app.sdk.SdkInitCallback
import app.strings.StringDecoder
import app.strings.TextDecoder
import app.widget.hot.data.HotSearchKey
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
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
class HotNewsListTest {
    @After
    fun stopServer() = NewsServer.stop()

    private fun waitFor(done: () -> Boolean) {
        // Checks done() before each idle, for up to 500 rounds of 20 ms (about 10 s), then fails
        // with "not shown".
        repeat(500) { if (done()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        throw AssertionError("not shown")
    }

    @Test
    fun screenShowsHotNewsPageByPageWithAdRowsRefreshAndRetry() {
        // The server is started only to learn its port and then stopped, so the first load fails.
        // Later restarts reuse that port because the client has already read the setting.
        startServer(1)
        val port = URI(System.getProperty("news.api.url")).port
        NewsServer.stop()
        SdkInitCallback().o0(RuntimeEnvironment.getApplication())
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(HotNewsActivity::class.java, Intent(app, HotNewsActivity::class.java)).setup().get()
        val page = activity.supportFragmentManager.fragments.single() as PageListFragment
        val items = page.adapter.items
        // A failed load shows the state view; tapping it loads page 1 and hides it.
        val state = page.binding.layoutError.errorContainer
        waitFor { state.visibility == View.VISIBLE }
        NewsServer.start(port, 1)
        state.performClick()
        waitFor { items.isNotEmpty() }
        assertEquals(View.GONE, state.visibility)
        // News rows are PayInfo items whose packageName holds the headline; all other items in the
        // list are ad rows.
        val news = { items.filterIsInstance<PayInfo>().map { it.packageName } }
        assertEquals("hot  news 1", news().first())
        val registry = Registry.getInstance()
        // Ad rows sit at firstAdInterval and then every adInterval news rows after it, with the +1
        // for the first ad row. For example, firstAdInterval 3 and adInterval 5 put them at
        // positions 3 and 9.
        assertTrue(items[registry.firstAdInterval] is HotSearchKey)
        assertTrue(items[registry.firstAdInterval + registry.adInterval + 1] is HotSearchKey)

        // Load more: scrolling the list to its end loads page 2; after a failed load more, a refresh lets it load page 2 again.
        val list = page.binding.recyclerView
        waitFor { list.childCount > 0 }
        list.scrollBy(0, 100_000)
        // Page 2 adds ten headlines, 20 in all, and the eleventh is "hot  news 11".
        waitFor { news().size == 20 }
        assertEquals("hot  news 11", news()[10])
        NewsServer.stop()
        list.scrollBy(0, 100_000)
        // With the server down, the load more fails and the refresh layout reports NO_MORE, which
        // blocks further loads until a refresh.
        waitFor { page.binding.refreshLayout.loadState == XSwipeRefreshLayout.LoadState.NO_MORE }
        NewsServer.start(port, 1)
        list.scrollBy(0, -100_000)
        // The refresh brings the list back to page 1's 10 headlines, after which scrolling to the
        // end loads page 2 again.
        RefreshListener(page).onRefresh()
        waitFor { news().size == 10 }
        list.scrollBy(0, 100_000)
        waitFor { news().size == 20 }
    }

    @Test
    fun startedAgainTheScreenHandsItsPageTheNewCaller() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(HotNewsActivity::class.java, Intent(app, HotNewsActivity::class.java)).setup()
        // A fresh intent is delivered to the running screen, and its caller value must end up in
        // the last list page's arguments.
        screen.newIntent(Intent(app, HotNewsActivity::class.java).putExtra(TextDecoder.decode(byteArrayOf(), 120), "widget"))
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.get().supportFragmentManager.fragments.last() as PageListFragment
        assertEquals("widget", page.requireArguments().getString(StringDecoder.decode(byteArrayOf(), 39)))
    }
}

package app.news

import android.content.Intent
import android.os.Looper
import app.ad.viewset.PayInfo
import app.news.hot.input.PageListFragment
import app.news.hot.input.RefreshListener
import app.router.Registry
import app.sdk.SdkInitCallback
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
        while (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun screenShowsHotNewsPageByPageWithAdRowsRefreshAndRetry() {
        startServer(1)
        SdkInitCallback().o0(RuntimeEnvironment.getApplication())
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(HotNewsActivity::class.java, Intent(app, HotNewsActivity::class.java)).setup().get()
        val page = activity.supportFragmentManager.fragments.single() as PageListFragment
        val items = page.adapter.items
        waitFor { items.isNotEmpty() }
        val news = { items.filterIsInstance<PayInfo>().map { it.packageName } }
        assertEquals("hot  news 1", news().first())
        val registry = Registry.getInstance()
        assertTrue(items[registry.firstAdInterval] is HotSearchKey)
        assertTrue(items[registry.firstAdInterval + registry.adInterval + 1] is HotSearchKey)

        // Load more: scrolling the list to its end loads page 2.
        waitFor { page.binding.recyclerView.childCount > 0 }
        page.binding.recyclerView.scrollBy(0, 100_000)
        waitFor { news().size == 20 }
        assertEquals("hot  news 11", news()[10])

        // Pull to refresh with the server down leaves the list; the retry view loads page 1 again.
        val port = URI(System.getProperty("news.api.url")).port
        NewsServer.stop()
        RefreshListener(page).onRefresh()
        waitFor { !page.binding.refreshLayout.isRefreshing }
        assertEquals(20, news().size)
        NewsServer.start(port, 1)
        page.binding.layoutError.errorContainer.performClick()
        waitFor { news().size == 10 }
    }
}

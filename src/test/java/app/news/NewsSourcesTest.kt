/*
 * Checks how NewsLoadManager chooses its data source from the published AppConfig and how each
 * source pages. The "rest" id gives NewsRepositoryImpl, backed by the local server. The other id
 * gives NewsBaiduImpl, fed by the content SDK and needing a token. An expired news cache is
 * fetched again for the same key. Each test publishes through the Registry before asking for the
 * source.
 */
package app.news

import app.ad.viewset.AppConfig
import app.ad.viewset.Endpoint
import app.ad.viewset.PayInfo
import app.library.model.Result2
import app.news.baidu.NewsBaiduImpl
import app.news.baidu.NewsRepositoryImpl
import app.news.cache2.NewsCacheManager
import app.news.cache2.NewsLoadManager
import app.news.hot.ui.ContentFragment
import app.router.Registry
import app.router.Router
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.NewsServer
import textcodec.runtime.StringDecoder

@RunWith(RobolectricTestRunner::class)
class NewsSourcesTest {
    @After
    fun stopServer() = NewsServer.stop()

    /**
     * Every config is published with code 0 and no message.
     */
    private fun publish(config: AppConfig) = Registry.getInstance().listeners.setValue(Result2(0, null, config))

    @Test
    fun routerHandsTheContentFragmentAndPrefetchesTheRestServersFirstTab() {
        startServer(3)
        publish(AppConfig("rest"))
        val fragment = Router.getInstance().createFragment(2, "tab")
        assertTrue(fragment is ContentFragment)

        var available = false
        val done = CountDownLatch(1)
        Router.getInstance().queryAvailable { available = it; done.countDown() }
        // await returns false on timeout, so either a 20 s wait with no answer or a false answer
        // fails the test.
        assertTrue(done.await(20, TimeUnit.SECONDS) && available)

        val source = NewsLoadManager.instance.getDataSource()
        assertTrue(source is NewsRepositoryImpl)
        runBlocking {
            val first = Endpoint("Channel 1", "c1")
            // Page 2 starts at item 11 with ten items a page. The cache still holds page 1, which
            // was prefetched when the first tab was queried.
            assertEquals("c1 news 11", source.loadNews(first, 2).data!![0].packageName)
            assertEquals("c1 news 1", source.loadCachedNews(first)!![0].packageName)
            // An unknown channel answers with code 1 instead of throwing.
            assertEquals(1, source.loadNews(Endpoint("Gone", "c9"), 1).code)
        }
    }

    @Test
    fun baiduAppIdLoadsTheAskedChannelPageFromTheContentSdk() {
        publish(AppConfig(StringDecoder.decode(byteArrayOf(), 176)).apply { token = AppConfig.Token("cpu-app") })
        val source = NewsLoadManager.instance.getDataSource()
        assertTrue(source is NewsBaiduImpl)
        val page = runBlocking { source.loadNews(Endpoint("Video", "1057"), 3) }
        // The SDK's reply names both the channel and the page, which shows both reached it.
        assertTrue(page.data!![0].packageName!!.contains("channel 1057: page 3"))
        publish(AppConfig(StringDecoder.decode(byteArrayOf(), 176)))
        // After the config is published again without a token, the same request yields code 1.
        assertEquals(1, runBlocking { source.loadNews(Endpoint("Video", "1057"), 1) }.code)
    }

    @Test
    fun anExpiredNewsCacheIsFetchedAgainForTheSameKey() {
        startServer(3)
        publish(AppConfig("rest"))
        val cache = NewsCacheManager.getInstance()
        cache.lastKey = NewsLoadManager.instance.getUserId()
        cache.cachedNews = listOf(PayInfo())
        val timeout = Registry.getInstance().timeoutMillis
        // A zero timeout makes the cached list count as expired, so load fetches again for the
        // same key; the old timeout is restored afterwards.
        Registry.getInstance().timeoutMillis = 0
        val done = CountDownLatch(1)
        cache.load { done.countDown() }
        assertTrue(done.await(20, TimeUnit.SECONDS))
        Registry.getInstance().timeoutMillis = timeout
        // The empty PayInfo set above has been replaced by page 1 from the server.
        assertEquals("c1 news 1", cache.cachedNews!![0].packageName)
    }
}

package app.news

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.news.hot.input.HotNewsViewModel
import app.news.hot.input.ViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.NewsServer

@RunWith(RobolectricTestRunner::class)
class HotNewsListTest {
    @After
    fun stopServer() = NewsServer.stop()

    @Test
    fun hotNewsLoadsPageByPageForTheSearchKey() {
        startServer(1)
        val model = ViewModelProvider(ViewModelStore(), ViewModelFactory()).get(HotNewsViewModel::class.java)
        model.searchKey = "rain"
        model.loadHotNews(true)
        while (model.hotNewsData.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals("hot rain news 1", model.hotNewsData.value!!.data!![0].packageName)
        model.loadHotNews(false)
        while (model.moreNewsData.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals("hot rain news 11", model.moreNewsData.value!!.data!![0].packageName)
    }
}

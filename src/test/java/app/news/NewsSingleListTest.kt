package app.news

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.ad.viewset.AppConfig
import app.ad.viewset.Endpoint
import app.library.model.Result2
import app.news.single.viewmodel.LoadNewsCoroutine
import app.news.single.viewmodel.NewsSingleViewModel
import app.news.single.viewmodel.NewsSingleViewModelFactory
import app.router.Registry
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.NewsServer

@RunWith(RobolectricTestRunner::class)
class NewsSingleListTest {
    @After
    fun stopServer() = NewsServer.stop()

    @Test
    fun refreshLoadsPageOneThenLoadMoreTheNextPage() {
        startServer(2)
        Registry.getInstance().listeners.setValue(Result2(0, null, AppConfig("rest")))
        val model = ViewModelProvider(ViewModelStore(), NewsSingleViewModelFactory()).get(NewsSingleViewModel::class.java)
        val channel = Endpoint("Channel 2", "c2")

        runBlocking { LoadNewsCoroutine(true, model, channel).invoke() }
        assertEquals("c2 news 1", model.refreshFlow.value!!.data!![0].packageName)
        runBlocking { LoadNewsCoroutine(false, model, channel).invoke() }
        assertEquals("c2 news 11", model.loadMoreFlow.value!!.data!![0].packageName)
        assertEquals(2, model.pageCounter.get())
    }
}

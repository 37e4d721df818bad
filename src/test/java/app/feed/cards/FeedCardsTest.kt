/*
 * Robolectric tests of the feed's row adapters. Each test builds its rows through show(), which
 * sets the items on an AdapterType, puts a RecyclerView in a fresh activity and lays it out so
 * that the first rows have view holders. News rows loaded from the local news server show their
 * title, their token as subtitle and an image block only when they carry images. A tap goes
 * through the tag's registered callbacks. A page row turns its text off once tapped and read. An
 * ad row shows an ad that was loaded earlier through AdLoader. The news server is stopped after
 * each test.
 */
package app.feed.cards

import ad.AdStackTest
import ad.config.helper.ConfigHelper
import ad.config.helper.fetchConfig
import ad.model.AdRecord
import ad.request.state.AdRequest
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.callback2.AnalyticsTracker
import app.ad.core.actions.AdLoader
import app.ad.viewset.AppConfig
import app.ad.viewset.Endpoint
import app.ad.viewset.PayInfo
import app.library.model.AdCallback
import app.library.model.Result2
import app.news.cache2.NewsLoadManager
import app.news.startServer
import app.reflect.AdapterType
import app.router.Registry
import app.widget.hot.data.HotSearchKey
import com.android.oiactsfs.llctsspeed.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.NewsServer

@RunWith(RobolectricTestRunner::class)
class FeedCardsTest {
    /**
     * JUnit creates a new instance per test, so each test gets its own resumed activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun stopServer() = NewsServer.stop()

    private fun show(adapter: AdapterType, items: List<Any>): RecyclerView {
        // Items are set before the adapter is attached, so the first layout binds them.
        adapter.items = items
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        ShadowLooper.idleMainLooper()
        // The fixed 480x1600 size lays out real row views; row() fails with a null error for any
        // position that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        return list
    }

    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun newsRowsShowTitleTextAndImagesAndATapOpensThroughTheTagsCallbacks() {
        startServer(2)
        Registry.getInstance().listeners.setValue(Result2(0, null, AppConfig("rest")))
        // Two items are loaded for channel "c1" from the local server started above.
        val news = runBlocking { NewsLoadManager.instance.loadNews(Endpoint("Channel 1", "c1"), 2) }.data!!
        // The first item gets three images and the second none, which is why the first row's image
        // container is visible and the second row's is gone.
        news[0].scopes = listOf("/a.png", "/b.png", "/c.png")
        Registry.getInstance().register("feed", AnalyticsTracker())
        // The adapter is registered for PayInfo items under the same "feed" tag whose callbacks
        // were registered just above.
        val list = show(AdapterType().apply { register(PayInfo::class, ImageCardAdapter("feed")) }, news)

        val title = row(list, 0).findViewById<TextView>(R.id.title_view)
        assertEquals("c1 news 11", title.text)
        // The subtitle shows the item's token.
        assertEquals(news[0].token, row(list, 0).findViewById<TextView>(R.id.subtitle_view).text)
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.image_container).visibility)
        assertEquals(View.GONE, row(list, 1).findViewById<View>(R.id.image_container).visibility)
        // The tap reaches the tag's callbacks, whose ad page opener stops at its inline-decoded (empty) placement.
        val stop = assertThrows(ArrayIndexOutOfBoundsException::class.java) { title.performClick() }
        assertTrue(stop.stackTrace.any { it.className.startsWith("app.ad.callback2.AdLauncher") })
    }

    @Test
    fun newsRowWithOneImageShowsIt() {
        val item = PayInfo().apply { packageName = "One image"; scopes = listOf("/a.png") }
        // One image path is enough for the image container to be shown.
        val list = show(AdapterType().apply { register(PayInfo::class, ImageCardAdapter("feed")) }, listOf(item))
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.image_container).visibility)
    }

    @Test
    fun tappingAPageRowMarksItsNewsRead() {
        val item = PayInfo().apply { packageName = "First news" }
        val list = show(AdapterType().apply { register(PayInfo::class, PageAdapter()) }, listOf(item))
        assertTrue(row(list, 0).findViewById<TextView>(R.id.lx_).isEnabled)
        row(list, 0).performClick()
        // The tap marks the item as read through its success flag.
        assertTrue(item.success)
        // Measuring and laying out again rebinds the row, so the new read state shows as the text
        // being disabled.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        assertFalse(row(list, 0).findViewById<TextView>(R.id.lx_).isEnabled)
    }

    @Test
    fun adRowShowsItsAdThroughTheAdLoader() {
        // The ad stack is set up, the config is fetched and an ad is loaded for the position, so
        // one is ready when the row binds.
        AdStackTest.AdHelper.init()
        runBlocking { ConfigHelper.fetchConfig() }
        AdLoader.getInstance().loadAd("finish_plauqe", AdCallback { })
        ShadowLooper.idleMainLooper()
        val shown = mutableListOf<AdRecord<AdRequest>>()
        val ad = HotSearchKey("finish_plauqe", null, null)
        // The callback collects each ad record the row adapter reports, and the last one holds the
        // show's outcome.
        val list = show(AdapterType().apply { register(HotSearchKey::class, ImageRowAdapter(activity, AdCallback { shown.add(it) })) }, listOf(ad))
        // Idling lets the bound row finish showing the ad before the checks.
        ShadowLooper.idleMainLooper()
        assertEquals(AdStatus.SHOW_SUCCESS, shown.last().status)
        // The shown ad view is the row's only child.
        assertEquals(1, (row(list, 0) as FrameLayout).childCount)
        // Showing the ad sets the item's owner.
        assertTrue(ad.owner != null)
    }
}

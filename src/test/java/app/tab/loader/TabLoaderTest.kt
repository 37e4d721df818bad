/*
 * Checks how a TabContainerFragment picks its child page. A tab whose key the router knows gets
 * the router's ContentFragment. A video tab reads its SDK settings from the app config's tab entry
 * and shows that SDK's page instead. Each tab is opened in an AdHost activity, and the main looper
 * is idled so the child transaction has run before the single child is read.
 */
package app.tab.loader

import android.widget.TextView
import app.ads.config.RemoteConfig
import app.config.model.AppConfigManager
import app.config.settings.TabConfig
import app.host.common.base.ui.activity.AdHost
import app.network.sync.ApiResponse
import app.news.hot.ui.ContentFragment
import app.util.TextDecoder
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TabLoaderTest {
    class HomeTab : TabContainerFragment() {
        override val tabKey = TextDecoder.decode(byteArrayOf(), 250)
    }

    class VideoTab : TabContainerFragment() {
        override val tabKey = "video"
    }

    private fun open(tab: TabContainerFragment) = tab.also {
        val activity = Robolectric.buildActivity(AdHost::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun tabGetsTheRoutersContentPageByKeyElseItsSdksPage() {
        assertTrue(open(HomeTab()).childFragmentManager.fragments.single() is ContentFragment)

        // The tab2 entry's type matches VideoTab's key, so its sdkType, sdkAppid, sdkCode and
        // promoteld fields shape the page text asserted below.
        val tabs = Gson().fromJson("""{"tab2":{"type":"video","sdkType":"ks","sdkAppid":"ks-app","sdkCode":"feed","promoteld":"p1"}}""", TabConfig::class.java)
        // The config is set through the live data with a 200 response before the video tab opens,
        // so the tab reads it when it loads.
        AppConfigManager.get().autoConfigLiveData.set(ApiResponse(200, RemoteConfig(configC = tabs)))
        val page = open(VideoTab()).childFragmentManager.fragments.single()
        assertEquals("Kuaishou video feed: app ks-app, code feed, promote p1", (page.view as TextView).text)
    }
}

package app.main

import android.content.Intent
import android.os.Looper
import app.tabs.pager.adapter.TabPagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.cc.xdd.usagestats.view.UsageStatsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun routeOpensTheMainScreenWhoseTabSelectionShowsTheTabsFragment() {
        // the start reaches the main screen through its route
        ARouter.getInstance().build("/app/main").navigation()
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pages = (activity.viewPager.adapter as TabPagerAdapter<*>).pages
        assertEquals(pages.size, activity.tabLayout.tabCount)
        val rank = pages.indexOfFirst { it.type == 40004 }
        activity.tabLayout.getTabAt(rank)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(rank, activity.viewPager.currentItem)
        assertTrue(pages[rank].fragment is UsageStatsFragment && pages[rank].fragment!!.isAdded)
    }
}

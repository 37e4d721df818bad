/*
 * Checks that TabsManager builds pager tabs from the pages in TypeRegistry, keeping only pages
 * that yield a fragment either directly or through a route, and that picking a tab reaches the
 * host's setPage. The Host class puts a TabLayout and a ViewPager into the activity and records
 * the type of each page it is handed. The registry must hold every page before the host's list is
 * built from typeMap, and the selection listener and pager link must be in place before
 * refreshTabs. A second test checks that a BadgeView detached and attached again keeps one child,
 * its cleared count and its padding attribute.
 */
package com.tz.gg.kits.newtab

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.android.oiactsfs.llctsspeed.R
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.badge.BadgeView
import app.home.tabs.BatteryTab
import app.route.fragment.FragmentRouteObservable
import app.host.common.base.ui.activity.AdHost
import app.store.registry.TypeRegistry
import app.tabs.pager.TabPagerView
import app.ui.home.tabs.pager.page.TabPage
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabsManagerTest {
    /** A tab whose fragment is made directly, beside the routed BatteryTab. */
    private class PlainTab(override val type: Int) : TabPage() {
        /**
         * Neither tab kind has a count, so no number is shown for them.
         */
        override val count: Int = 0
        /**
         * A fragment made directly, with a null factory, so the manager has no route to resolve
         * for this page.
         */
        override fun createFragment(): Fragment = Fragment()
        override fun createFragmentFactory(): Observable<Fragment>? = null
    }

    /** A routed tab whose route no fragment answers. */
    private class UnroutedTab : TabPage() {
        override val type: Int = 3
        override val count: Int = 0
        /**
         * No direct fragment, so only the route below could supply one.
         */
        override fun createFragment(): Fragment? = null
        /**
         * No fragment is registered for this path, so the route gives nothing and the manager has
         * to leave the page out.
         */
        override fun createFragmentFactory(): Observable<Fragment> = FragmentRouteObservable("/none/fm/home")
    }

    private class Host(activity: AdHost) : TabPagerView {
        val selected = mutableListOf<Int>()
        override val viewPager = ViewPager(activity).apply { id = android.R.id.content }
        override val tabLayout = TabLayout(activity)
        var tabPages = mutableListOf<TabPage>()
        /**
         * Records only the page's type. The !! makes a null page throw inside the test.
         */
        override fun setPage(position: Int, page: TabPage?) { selected += page!!.type }
        override fun refresh() {}
        override fun getPages() = tabPages

        init {
            // Both views are put in the activity's content view so they are attached when the tabs
            // are built.
            activity.setContentView(LinearLayout(activity).apply { addView(tabLayout); addView(viewPager) })
        }
    }

    @Test
    fun buildsTabsFromTheRegistryAndDropsPagesWithoutFragment() {
        val activity = Robolectric.buildActivity(AdHost::class.java).create().get()
        val host = Host(activity)
        val registry = TypeRegistry.getInstance()
        registry.register(BatteryTab())
        registry.register(PlainTab(1))
        registry.register(PlainTab(2))
        registry.register(UnroutedTab())
        // The pages are taken from typeMap by their types. 40002 is the type BatteryTab registers
        // under. The unrouted tab (3) sits second, so dropping it has to shift the later pages up.
        host.tabPages = mutableListOf(registry.typeMap[40002]!!, registry.typeMap[3]!!, registry.typeMap[1]!!, registry.typeMap[2]!!)

        val manager = TabsManager(activity, host)
        // The listener is added before the pager is linked and the tabs are refreshed, so the
        // later select() reaches the manager.
        host.tabLayout.addOnTabSelectedListener(manager.tabSelectedListener)
        host.tabLayout.setupWithViewPager(host.viewPager)
        manager.refreshTabs()

        // the battery route gives its fragment; a route with no fragment leaves its page out
        assertEquals(listOf(40002, 1, 2), manager.adapter.pages.map { it.type })
        // Four pages went in and one had no fragment, so three tabs remain.
        assertEquals(3, host.tabLayout.tabCount)
        assertTrue(host.tabLayout.getTabAt(2)!!.customView is BadgeView)
        // Tab 2 maps to the page list 40002, 1, 2, so selecting it must pass the page of type 2 to
        // setPage.
        host.tabLayout.getTabAt(2)!!.select()
        assertEquals(2, host.selected.last())
    }

    @Test
    fun aTabViewAttachedAgainShowsItsContentOnce() {
        val activity = Robolectric.buildActivity(AdHost::class.java).setup().get()
        val parent = LinearLayout(activity).also { activity.setContentView(it) }
        // The paddingLeft attribute is given at build time so the last assertion can show it
        // survives being attached again.
        val badge = BadgeView(activity, Robolectric.buildAttributeSet().addAttribute(android.R.attr.paddingLeft, "7px").build())
        badge.setBadge(3) // an unread count that comes before the tab is shown
        parent.addView(badge)
        val count = badge.findViewById<TextView>(R.id.badge_text)
        assertEquals(View.VISIBLE, count.visibility)
        assertEquals("3", count.text.toString())
        badge.setBadge(false) // read since: no count and no dot
        parent.removeView(badge)
        // Attached again after being removed. The content must not be added a second time.
        parent.addView(badge)
        assertEquals(View.GONE, count.visibility)
        // One child means being attached again did not inflate the badge's layout again.
        assertEquals(1, badge.childCount)
        assertEquals(7, badge.paddingLeft) // the attributes it was inflated with stay
    }
}

/*
 * Builds the fragment pages of a tabbed pager and keeps per-tab badges in step with local
 * broadcasts. refreshTabs reads the pages from the TabPagerView, creates any missing fragments and
 * drops pages whose fragment stays null. It then hands the rest to the shared TabPagerAdapter and
 * gives each tab a badge-capable custom view. The tab listener and the badge receiver both look
 * pages up in adapter.pages, so they match the tabs only after refreshTabs has run. The receiver
 * is registered on ON_CREATE and unregistered on ON_DESTROY, so the manager must be added as an
 * observer of a lifecycle before any badge update can arrive.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.tabs.TabLayout
import app.tabs.pager.TabLayoutHelper
import app.tabs.pager.TabPagerView
import app.tabs.pager.adapter.TabPagerAdapter
import app.ui.home.tabs.pager.page.TabPage
import app.badge.BadgeDefaults
import app.badge.BadgeTarget
import app.logging.LogHelper
import app.logging.LogHelper.logPair
import support.common.delegate.LazyFactory
import ooO0OoOo.oOO00oO0.O00000O_2
import app.host.common.base.ui.activity.AdHost

class TabsManager(val activity: AdHost, val tabHost: TabPagerView) : LifecycleObserver {

    private val adapterLazy = LazyFactory.create {
        TabPagerAdapter<TabPage>(activity.supportFragmentManager)
    }
    /**
     * The single pager adapter, built through adapterLazy on the activity's
     * supportFragmentManager; refreshTabs, the tab listener and the badge receiver all read its
     * pages list.
     */
    val adapter get() = adapterLazy.value
    val pagerView get() = tabHost
    val owner get() = activity
    /**
     * Only selection does any work; reselecting and unselecting a tab are no-ops.
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            val position = tab.position
            // The tab position is used as an index into adapter.pages, which lines up because
            // refreshTabs labels tab i from adapter.pages[i].
            tabHost.setPage(position, adapter.pages[position])
        }
    }

    /**
     * Can be called again: pages that already hold a fragment keep it, and the adapter is attached
     * to the view pager only on the first call.
     */
    fun refreshTabs() {
        logPair(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 142), O00000O_2.o0O0oOo0(byteArrayOf(), 147))
        val pages = tabHost.getPages()
        // With no pages nothing is changed: the adapter is neither attached nor updated and the
        // tabs are left as they are.
        if (pages.isNullOrEmpty()) {
            LogHelper.logger.log(O00000O_2.o0O0oOo0(byteArrayOf(), 85) + " " + O00000O_2.o0O0oOo0(byteArrayOf(), 234))
            return
        }

        logPair(O00000O_2.o0O0oOo0(byteArrayOf(), 0), o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 217))
        pages.forEach {
            if (it.fragment != null) {//已经创建过，不用处理
                return@forEach
            }
            var fragment: Fragment? = null
            try {
                // createFragment is tried first, and the factory is used only when it gives null;
                // blockingFirst holds the calling thread until the factory emits its first
                // fragment. Any throwable is printed and leaves the fragment null, so that page is
                // dropped below.
                fragment = it.createFragment() ?: it.createFragmentFactory()?.blockingFirst()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            it.fragment = fragment
        }
        logPair(O00000O_2.o0O0oOo0(byteArrayOf(), 243), O00000O_2.o0O0oOo0(byteArrayOf(), 204))
        // keep only the pages whose fragment could be created
        val list = pages.toMutableList()
        // For example, pages A, B, C where creating B throws become A, C, so tab 1 then shows C.
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val page = iterator.next()
            if (page.fragment != null) continue
            iterator.remove()
        }
        logPair(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 206), O00000O_2.o0O0oOo0(byteArrayOf(), 69) + list.size)
        // The adapter is set only when none is attached, so later refreshes just replace its pages
        // through update.
        if (tabHost.viewPager.adapter == null) {
            tabHost.viewPager.adapter = adapter
        }
        adapter.update(list)

        logPair(O00000O_2.o0O0oOo0(byteArrayOf(), 17), O00000O_2.o0O0oOo0(byteArrayOf(), 113) + tabHost.tabLayout.tabCount)
        // Runs after adapter.update and relies on the tab count following the adapter's new pages.
        for (i in 0 until tabHost.tabLayout.tabCount) {
            val tab = tabHost.tabLayout.getTabAt(i) ?: continue
            val page = adapter.pages[i]
            val adapter2 = BadgeDefaults.instance.config
            // The badge config builds each tab's custom view; the receiver later changes it only
            // if that view implements BadgeTarget.
            val button = adapter2.createView(activity, tab, page)
            val tag = o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 73)
            val builder = StringBuilder()
            o0ooooO0.ooOoOo.o0.O000.O000.o0o0O0o0(byteArrayOf(), 63, builder, i)
            logPair(tag, builder.append(O00000O_2.o0O0oOo0(byteArrayOf(), 119)).append(page.title).toString())
            tab.text = page.title
            tab.customView = button
        }
        tabHost.refresh()
        logPair(O00000O_2.o0O0oOo0(byteArrayOf(), 113), O00000O_2.o0O0oOo0(byteArrayOf(), 1))
    }

    /**
     * Handles a single action, using the page type from the intent to find the matching tab
     * through TabLayoutHelper.getTabByType.
     */
    private val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            val action = intent.action
            logPair(
                o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 166),
                o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 228) + action
            )
            when (action) {
                O00000O_2.o0O0oOo0(byteArrayOf(), 46) -> {
                    // Missing extras fall back to -1 for the page type and the count, and to false
                    // for the dot state.
                    val pageType = intent.getIntExtra(O00000O_2.o0O0oOo0(byteArrayOf(), 48), -1)
                    val dotState = intent.getBooleanExtra(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 27), false)
                    val count = intent.getIntExtra(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 227), -1)
                    logPair(
                        O00000O_2.o0O0oOo0(byteArrayOf(), 19),
                        o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 158) + dotState +
                                o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 90) + count
                    )
                    // A positive count is passed to setBadge as a number; zero, a negative count
                    // or a missing one (-1) passes dotState instead. For example, count 3 sets 3,
                    // while count 0 with dotState true calls setBadge(true).
                    if (count > 0) {
                        val tab = TabLayoutHelper.getTabByType(tabHost.tabLayout, adapter.pages, pageType)
                        // An unknown page type, or a tab that is not built yet, is only logged and
                        // nothing else changes.
                        if (tab == null) {
                            logPair(O00000O_2.o0O0oOo0(byteArrayOf(), 87), O00000O_2.o0O0oOo0(byteArrayOf(), 24) + pageType)
                        } else {
                            tab.customView?.let {
                                if (it is BadgeTarget) {
                                    it.setBadge(count)
                                }
                            }
                        }
                    } else {
                        val tab = TabLayoutHelper.getTabByType(tabHost.tabLayout, adapter.pages, pageType)
                        if (tab == null) {
                            logPair(
                                o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 249),
                                o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 137) + pageType
                            )
                        } else {
                            tab.customView?.let {
                                if (it is BadgeTarget) {
                                    it.setBadge(dotState)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers here and unregisters in onDestroy, pairing the same badgeReceiver instance on the
     * activity's LocalBroadcastManager.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        logPair(O00000O_2.o0O0oOo0(byteArrayOf(), 151), O00000O_2.o0O0oOo0(byteArrayOf(), 86))
        val filter = IntentFilter()
        // The filter holds one action, so only broadcasts carrying that action reach
        // badgeReceiver.
        filter.addAction(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 255))
        LocalBroadcastManager.getInstance(activity).registerReceiver(badgeReceiver, filter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        logPair(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 154), O00000O_2.o0O0oOo0(byteArrayOf(), 169))
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(badgeReceiver)
    }


    companion object {
        /**
         * Runs once when the class is initialized; the returned value is discarded.
         */
        init {
            O00000O_2.o0O0oOo0(byteArrayOf(), 166)
        }
    }
}

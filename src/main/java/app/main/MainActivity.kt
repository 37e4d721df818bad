/*
 * Hosts the home screen, a ViewPager with a bottom TabLayout whose pages are built from a tab
 * config matched against tab types registered in TypeRegistry. The activity acts as the
 * TabPagerView for its TabsManager: it supplies the page list, the pager and the tab layout, and
 * it receives tab selections through setPage. onCreate sets up an edge-to-edge window and inflates
 * the binding. It then starts BatteryMonitor and reacts to its state, registers the tab types, and
 * wires the manager. A launch parameter and a local broadcast can each select a tab by its text,
 * and onDestroy undoes the monitor, holder and receiver registrations made in onCreate.
 */
package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.oiactsfs.llctsspeed.R
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_common.utils.Source
import com.tz.gg.kits.newtab.TabsManager
import app.animation.AnimationShowActivity
import core.base.page.frame.activity.base.BaseActivity
import com.common.lib.support.page.holder.ObjectStore as LaunchParams
import core.base.page.frame.callback.CreateCallback
import core.base.page.frame.observer.adapter.ObserverAdapter
import app.store.registry.TypeRegistry
import app.ad.listener.AdDialogFragment
import app.toast.util.Toaster
import app.anim.transition.SourceTracker
import app.ui.statusbar.StatusBarUtils
import app.battery.monitor.BatteryMonitor
import app.battery.monitor.BatteryMonitor.BatteryState
import app.battery.monitor.LazyHolder
import core.charge.app.data.receiver.TimeTickReceiver
import app.battery.cache.AnimUrlStore
import app.animation.viewmodel.AnimViewModel
import app.modules.battery.main.databinding.ActivityMainBinding
import app.home.tabs.AnimationTab
import app.home.tabs.BatteryTab
import app.home.tabs.RankTab
import app.home.tabs.RepairTab
import app.bootstrap.EventDispatcher
import app.info.AppInfoHolder
import core.kit.common.base.config.ConfigCenter
import app.tabs.pager.TabPagerView
import app.tabs.pager.TabsChangeObserver
import app.ui.home.tabs.pager.page.TabPage
import app.ui.home.tabs.pager.page.TabStyle
import com.kit.task.LifecycleTasks as UiTasks
import core.text.codec.decode.impl.TextDecoder
import app.nav.Logger
import app.library.model.Tagged
import vendor.strings.StringDecoder

@Route(path = "/app/main")
class MainActivity : BaseActivity(), CreateCallback, TabPagerView, Tagged {
    private lateinit var binding: ActivityMainBinding
    private val tabsManager by lazy { TabsManager(this, this) }
    /**
     * Computed once on first read, so the tab types must already be registered (done in onCreate)
     * or their pages are missing for the rest of the activity's life. Yields null when there is no
     * config or its tab list is null or empty. Otherwise it yields a list that may be empty if no
     * item's type is registered.
     */
    private val tabList: List<TabPage>? by lazy {
        val registry = TypeRegistry.getInstance()
        val config = registry.tabConfig
        if (config == null) {
            Logger.log(
                TextDecoder.decode(byteArrayOf(), 189),
                TextDecoder.decode(byteArrayOf(), 88)
            )
        } else {
            val items = config.tabs
            if (!items.isNullOrEmpty()) {
                val pages = ArrayList<TabPage>()
                for (item in items) {
                    // Items flagged with hideInAudit == 1 are dropped only while the app reports
                    // it is auditing.
                    if (item.hideInAudit == 1 && AppInfoHolder.instance.isAuditing()) {
                        continue
                    }
                    val page = registry.typeMap[item.type]
                    if (page != null) {
                        // The registered page object is reused and its title is overwritten in
                        // place. A null config title keeps the page's existing title.
                        page.title = item.title ?: page.title
                        pages.add(page)
                    }
                }
                return@lazy pages
            }
            Logger.log(
                StringDecoder.decode(byteArrayOf(), 217),
                StringDecoder.decode(byteArrayOf(), 86)
            )
        }
        null
    }
    /**
     * Runs during construction, creating the shared LaunchParams instance if none exists yet. Any
     * stored value that is not a String becomes null, and then onCreate's when matches no branch.
     */
    private val pendingAction: String? = run {
        if (LaunchParams.instance == null) {
            LaunchParams.instance = LaunchParams(null)
        }
        LaunchParams.instance!!.read("") as? String
    }
    val viewModel: AnimViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(AnimViewModel::class.java)
    }

    /**
     * Last seen charging flag. Starting at 0 means a first state that is not charging triggers
     * nothing.
     */
    private var lastStatus = 0

    /**
     * Counts tab selections toward the interstitial dialog shown on every fifth one.
     */
    private var tabSelectCount = 0

    private val timeTickReceiver = TimeTickReceiver()

    override fun refresh() {
    }

    override fun setPage(position: Int, tabs: TabPage?) {
        // Example: the fifth call posts the dialog. The counter only goes back to 0 when the
        // posted task runs, not here.
        tabSelectCount++
        if (tabSelectCount == 5) {
            UiTasks.of(this).post(Runnable {
                val dialog = AdDialogFragment.newInstance("switch_plaque", "tab_cutover_ad")
                dialog.show(supportFragmentManager, "")
                tabSelectCount = 0
            })
        }

        val source = Source.TAB
        // A TASK source that follows a MAKE_MONEY_TASK source is recorded as MAKE_MONEY. Any other
        // case records the local source as is.
        if (Source.TASK == source && Source.MAKE_MONEY_TASK == SourceTracker.source) {
            SourceTracker.source = Source.MAKE_MONEY
        } else {
            SourceTracker.source = source
        }

        // The page registered for the selected tab's type is looked up again, so a type missing
        // from the registry is silently skipped.
        tabs?.let { TypeRegistry.getInstance().typeMap[it.type]?.registerTab() }
    }

    override fun getPages(): MutableList<TabPage> {
        // Returns a fresh mutable copy, so callers changing it do not alter the cached tabList.
        val list = mutableListOf<TabPage>()
        tabList?.let { list.addAll(it) }
        return list
    }

    override val viewPager: ViewPager
        get() = binding.mainViewpager

    override val tabLayout: TabLayout
        get() = binding.mainBottomLayout


    override fun onDestroy() {
        super.onDestroy()
        BatteryMonitor.instance.onClose()
        LazyHolder.instance.release()
        // Pairs with the registrations at the end of onCreate. Both receivers must stay registered
        // until here.
        unregisterReceiver(timeTickReceiver)
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(batteryReceiver)
    }

    override fun onCreate() {
        EventDispatcher.logEvent("app_home_show")
        EventDispatcher.logEvent("Z_app_home")
        window.run {
            //设置状态栏颜色
            statusBarColor = Color.TRANSPARENT
            /**
             * SYSTEM_UI_FLAG_LAYOUT_STABLE
             * SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN 全屏
             */
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Display cutout modes exist only from API 28, so older devices keep the default
            // layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        StatusBarUtils.setLightStatusBar(this, true)

        // A stored 0 means unset, so the first-open time is written once and never overwritten
        // afterwards.
        if (AnimUrlStore.instance.mmkv.decodeLong("app:activation:time", 0L) == 0L) {
            AnimUrlStore.instance.mmkv.encode("app:activation:time", System.currentTimeMillis())
        }
        // The binding must be assigned before the viewPager and tabLayout getters are used.
        // Reading the lateinit property earlier throws.
        binding = DataBindingUtil.setContentView(this, R.layout.n9k)
        BatteryMonitor.instance.onOpen()
        BatteryMonitor.stateFlow.observe(this, object : Observer<BatteryState> {
            override fun onChanged(t: BatteryState) {
                viewModel.animations.update(t)

                // Acts only on a change of the charging flag. Example: states with charging 0, 1,
                // 1 give one reaction, at the second state, which stores 1 and ignores the third.
                if (lastStatus != t.charging) {
                    lastStatus = t.charging
                    val currentActivity = AppInfoHolder.instance.activityTracker.currentActivity()
                    if (t.charging == 1) {
                        Toaster.show2("")
                    } else if (t.charging == 0) {
                        Toaster.show2("")
                    }
                    // The animation screen opens only when an animation URL is stored, the device
                    // just started charging, and that screen is not already in front.
                    if (AnimUrlStore.instance.getAnimUrl().isNotEmpty() && t.charging == 1 && currentActivity !is AnimationShowActivity) {
                        startActivity(Intent(this@MainActivity, AnimationShowActivity::class.java))
                    }
                }
            }
        })
        TabStyle.apply {
            selectedColor = R.color.qxr
            textSize = 10f
        }

        // A limit of 10 keeps every configured page alive instead of recreating pages when
        // swiping.
        binding.mainViewpager.offscreenPageLimit = 10
        val registry = TypeRegistry.getInstance()
        registry.register(BatteryTab())
        registry.register(RankTab())
        registry.register(RepairTab())
        registry.register(AnimationTab())

        // From here the manager gets a tab listener, binds tabs to the pager, and builds the tabs.
        // It then follows config changes through TabsChangeObserver and its owner's lifecycle.
        val manager = tabsManager
        val layout = manager.pagerView.tabLayout
        layout.addOnTabSelectedListener(manager.tabSelectedListener)
        manager.pagerView.tabLayout.setupWithViewPager(manager.pagerView.viewPager)
        manager.refreshTabs()
        ConfigCenter.instance.observe(manager.owner, ObserverAdapter(TabsChangeObserver(manager)))
        manager.owner.lifecycle.addObserver(manager)

        val filter = IntentFilter().apply {
            addAction("action_battery_repair")
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(batteryReceiver, filter)

        // Only the values "1" and "2" select a tab. Any other value or null keeps the default
        // selection.
        when (pendingAction) {
            "1" -> {
                selectTabByName("")
            }

            "2" -> {
                selectTabByName("")
            }
        }
        // ACTION_TIME_TICK can only be received by a receiver registered at runtime, hence this
        // call rather than a manifest entry.
        registerReceiver(timeTickReceiver, IntentFilter(Intent.ACTION_TIME_TICK))
    }

    //选择对应tab
    fun selectTabByName(name: String) {
        // Linear scan for the first tab whose text equals the name. With no match the current
        // selection stays unchanged.
        var targetTab: TabLayout.Tab? = null
        for (i in 0 until binding.mainBottomLayout.tabCount) {
            val tab = binding.mainBottomLayout.getTabAt(i)
            if (tab != null && name == tab.text) {
                targetTab = tab
                break
            }
        }
        targetTab?.select()
    }

    /**
     * Registered with LocalBroadcastManager, so it only hears broadcasts sent inside this app.
     */
    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action_battery_repair" -> {
                    selectTabByName("")
                }
            }
        }
    }

    companion object {
        const val defaultTabIndex = 0
    }

}

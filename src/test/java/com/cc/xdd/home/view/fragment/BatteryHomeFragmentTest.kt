/*
 * Checks the battery tab's BatteryHomeFragment: the level and charge stages it shows, and what its
 * charge button does when plugged in or unplugged. open hosts the fragment from BatteryTab in a
 * BaseActivity and publishes a BatteryMonitor.BatteryState with the given level and charging flag.
 * It also passes that state to the activity's AnimViewModel animations, then advances the main
 * looper one second so the views update. Each test then reads views, or presses the button and
 * inspects the next started activity or the latest toast.
 */
package com.cc.xdd.home.view.fragment

import android.content.Context
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import ad.config.helper.ConfigHelper
import ad.config.helper.fetchConfig
import androidx.recyclerview.widget.RecyclerView
import app.ad.core.actions.AdLoader
import app.animation.viewmodel.AnimViewModel
import app.battery.cache.AnimUrlStore
import com.vellafen.api.biz.ad.AdActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import app.battery.monitor.BatteryMonitor
import app.home.tabs.BatteryTab
import com.airbnb.lottie.LottieTask
import com.android.oiactsfs.llctsspeed.R
import core.base.page.frame.activity.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.status.FullScreenActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BatteryHomeFragmentTest {
    private fun open(level: Int, charging: Int): Pair<BaseActivity, View> {
        // Runs Lottie's loading tasks on the calling thread, so compositions are ready within the
        // looper idle below rather than on a background pool.
        LottieTask.EXECUTOR = java.util.concurrent.Executor { it.run() }
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val fragment = BatteryTab().createFragmentFactory().blockingFirst()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val state = BatteryMonitor.BatteryState().apply { this.level = level; this.charging = charging }
        BatteryMonitor.publishState(state)
        // With the activity as store owner this resolves the activity-scoped AnimViewModel, the
        // same instance anything scoped to this activity gets.
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(AnimViewModel::class.java)
            .animations.oOo00O00(state)
        // One second of simulated time lets posted updates and short animations settle before the
        // views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity to fragment.requireView()
    }

    @Test
    fun tabShowsLevelAndChargeStages() {
        val (_, view) = open(85, 1)
        assertEquals("85", view.findViewById<TextView>(R.id.battery_current_tv).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.battery_mode_lyt).visibility)
        // At level 85 while charging, the cyclic stage icon is fully opaque and the vortex icon is
        // dimmed to 0.4.
        assertEquals(1f, view.findViewById<View>(R.id.battery_cyclic_icon).alpha)
        assertEquals(0.4f, view.findViewById<View>(R.id.battery_vortex_icon).alpha)
        assertEquals("充电加速", view.findViewById<TextView>(R.id.battery_charge_speed_tv).text.toString())
    }

    @Test
    fun unpluggedChargeButtonOpensTheReduceScreenOnlyWithABatteryReading() {
        val (activity, view) = open(40, 0)
        val button = view.findViewById<AppCompatButton>(R.id.battery_charge_btn)
        // Unplugged (charging 0) makes the mode layout INVISIBLE, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.battery_mode_lyt).visibility)
        val manager = activity.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // a charge counter of 0 counts as a failed battery reading: an error toast and no screen
        shadowOf(manager).setLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 0L)
        button.performClick()
        @Suppress("DEPRECATION")
        assertEquals("获取电池信息失败", (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertNull(shadowOf(activity).nextStartedActivity)

        // 2,000,000 is a nonzero charge counter, so the reading counts as valid and the same click
        // now opens FullScreenActivity.
        shadowOf(manager).setLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 2_000_000L)
        button.performClick()
        assertEquals(FullScreenActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun pluggedChargeButtonAcceleratesBehindTheAd() {
        val (activity, view) = open(50, 1)
        val button = view.findViewById<AppCompatButton>(R.id.battery_charge_btn)
        button.performClick()
        // The click disables the button and starts the ad page from the application context, hence
        // the application's shadow below.
        assertFalse(button.isEnabled)
        assertEquals("com.vellafen.api.biz.ad.AdActivity", shadowOf(activity.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun unpluggedChargeButtonOpensTheRepairScreenWhichRunsItsSteps() {
        // What the start sets: the ad delegate, then the shipped ad config (it holds no "powersaving_video" ad).
        AdLoader.getInstance().value = app.ad.loader2.AdLoader()
        runBlocking { ConfigHelper.fetchConfig() }
        val (activity, view) = open(40, 0)
        shadowOf(activity.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .setLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 2_000_000L)
        view.findViewById<AppCompatButton>(R.id.battery_charge_btn).performClick()
        // Builds the screen from the intent the button click recorded.
        val screen = Robolectric.buildActivity(FullScreenActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // the tips animation plays to its end, which opens the ad page; the page gets no ad and the steps run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // The ad page is built from the intent recorded on the application, the context the ad
        // start uses.
        Robolectric.buildActivity(AdActivity::class.java, shadowOf(activity.application).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The ids below are looked up under the screen's content root.
        val page = screen.findViewById<View>(android.R.id.content)
        assertEquals("40", page.findViewById<TextView>(R.id.battery_current_tv).text.toString())
        assertTrue(page.findViewById<TextView>(R.id.battery_tips).text.startsWith("已为你延长"))
        assertEquals(View.VISIBLE, page.findViewById<RecyclerView>(R.id.repair_list).visibility)
        // A nonzero value under this key shows the steps ran and stored a duration for the day.
        assertNotEquals(0L, AnimUrlStore.instance.mmkv.decodeLong("app:today:opt:duration", 0L))
    }
}

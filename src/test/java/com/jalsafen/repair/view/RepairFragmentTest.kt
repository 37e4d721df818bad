/*
 * Checks the repair tab: on a fresh day it runs a scored battery test and then a repair up to 95,
 * and a day already repaired reopens finished. State goes through AnimUrlStore's MMKV keys for the
 * day's repair time and the activation time, written before the fragment is hosted. A BatteryState
 * with level 50, passed to the activity's AnimViewModel, starts the test. Lottie runs in place, so
 * its animations advance with the main looper.
 */
package com.jalsafen.repair.view

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.animation.viewmodel.AnimViewModel
import app.battery.cache.AnimUrlStore
import app.battery.monitor.BatteryMonitor
import app.home.tabs.RepairTab
import com.airbnb.lottie.LottieTask
import com.android.oiactsfs.llctsspeed.R
import com.vellafen.api.biz.ad.AdActivity
import core.base.page.frame.activity.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RepairFragmentTest {
    @Test
    fun repairTabTestsScoresThenRepairsTo95() {
        LottieTask.EXECUTOR = java.util.concurrent.Executor { it.run() }
        // A repair time of 0 means no repair yet today, so the tab starts unrepaired.
        AnimUrlStore.instance.mmkv.encode("app:today:repair:time", 0L)
        // MainActivity stores the first activation time; today counts as the first protected day
        AnimUrlStore.instance.mmkv.encode("app:activation:time", System.currentTimeMillis())
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val fragment = RepairTab().createFragmentFactory().blockingFirst()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        // With an activation time of now, the protected-day counter ends in 1.
        assertTrue(view.findViewById<TextView>(R.id.repair_day_tv).text.toString().endsWith("1"))

        // a battery reading at level 50 starts the test animation; the score counts down into the 60..80 band
        val state = BatteryMonitor.BatteryState().apply { level = 50 }
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(AnimViewModel::class.java)
            .animations.oOo00O00(state)
        // Three simulated seconds let the score count down before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val score = view.findViewById<TextView>(R.id.repair_score_tv)
        assertTrue(score.text.toString(), score.text.toString().toInt() in 60..80)
        // The list has 4 items after the test, just as when the tab reopens already repaired.
        assertEquals(4, view.findViewById<RecyclerView>(R.id.repair_list).adapter!!.itemCount)
        val button = view.findViewById<Button>(R.id.repair_btn)
        assertTrue(button.isEnabled)

        button.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("95", score.text.toString())
        // the repair ends on the "fix_video" ad page
        assertEquals(AdActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)
        // The repair stored its time under the same key; a value less than 60,000 ms before now
        // shows it was written during this test.
        assertTrue(System.currentTimeMillis() - AnimUrlStore.instance.mmkv.decodeLong("app:today:repair:time", 0L) < 60_000)
    }

    @Test
    fun repairedTodayReopensFinishedAt95() {
        LottieTask.EXECUTOR = java.util.concurrent.Executor { it.run() }
        // A repair time of now marks today as repaired, so the tab opens at 95 with its button
        // disabled.
        AnimUrlStore.instance.mmkv.encode("app:today:repair:time", System.currentTimeMillis())
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val fragment = RepairTab().createFragmentFactory().blockingFirst()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val view = fragment.requireView()
        assertEquals("95", view.findViewById<TextView>(R.id.repair_score_tv).text.toString())
        assertEquals(false, view.findViewById<Button>(R.id.repair_btn).isEnabled)
        assertEquals(4, view.findViewById<RecyclerView>(R.id.repair_list).adapter!!.itemCount)
    }
}

/*
 * Drives the battery tab's charge guide from start to end. A charging state fed into the
 * activity's AnimViewModel makes the guide layer appear over the content. A tap on the charge
 * button under the layer removes it and starts an activity, and a later state does not bring the
 * layer back. The KeyValueStore flag "guide_conn" records that the guide was shown. The guide is
 * added by posted work, so the test polls the main looper instead of checking at once.
 */
package app.guide.util

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.animation.viewmodel.AnimViewModel
import app.base.kit.core.storage.kv.KeyValueStore
import app.battery.monitor.BatteryMonitor
import app.home.tabs.BatteryTab
import com.android.oiactsfs.llctsspeed.R
import core.base.page.frame.activity.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShowGuideTest {
    /**
     * Runs the main looper up to 300 times with 10 ms pauses, about 3 s at most, and returns early
     * once done() holds. It never fails by itself, so callers assert afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun chargeGuideShowsOnceOverTheChargeButtonAndItsTapCharges() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val fragment = BatteryTab().createFragmentFactory().blockingFirst()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // MainActivity hands the monitor's state to the tab's view model, whose observer starts the guide.
        val states = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(AnimViewModel::class.java).animations
        // Level 50 with charging set to 1 is a charging state, which starts the guide.
        states.oOo00O00(BatteryMonitor.BatteryState().apply { level = 50; charging = 1 })
        // The guide layer is added as the content view's second child, so two children mean the
        // guide is showing.
        idleUntil { content.childCount == 2 }
        assertEquals(2, content.childCount)
        assertTrue(KeyValueStore.getBoolean("guide_conn", false))

        // A tap on the button under the layer ends the guide and runs the charge action.
        val button = fragment.requireView().findViewById<View>(R.id.battery_charge_btn)
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        val origin = IntArray(2).also { content.getLocationInWindow(it) }
        // The tap point is relative to the content view: the button's window position minus the
        // content's, plus half the button's size. For example, a 200×60 button at (40, 300) under
        // content at (0, 80) gives (140, 250).
        val x = (at[0] - origin[0] + button.width / 2).toFloat()
        val y = (at[1] - origin[1] + button.height / 2).toFloat()
        val now = SystemClock.uptimeMillis()
        // Only ACTION_UP is sent, straight to the layer, at the button's centre.
        content.getChildAt(1).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
        assertEquals(1, content.childCount)
        assertNotNull(shadowOf(activity.application).nextStartedActivity)

        // Once shown, the guide doesn't come again.
        states.oOo00O00(BatteryMonitor.BatteryState().apply { level = 50; charging = 0 })
        // This waits a fixed 30 rounds because it expects nothing to happen, so there is no
        // condition to stop on early.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(1, content.childCount)
    }
}

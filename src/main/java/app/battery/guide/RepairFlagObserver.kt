/*
 * Ignores the emitted value and posts a BatteryUiUpdate with the monitor's current level and a
 * charging argument of 0.
 */
package app.battery.guide

import androidx.lifecycle.Observer
import app.battery.monitor.BatteryMonitor
import app.battery.guide.BatteryViewUpdater as BatteryUiUpdate
import app.glide.with as uiRunner
import com.cc.xdd.home.view.fragment.BatteryHomeFragment

class RepairFlagObserver<T>(val fragment: BatteryHomeFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val level = BatteryMonitor.currentState.level
        fragment.uiRunner().post(BatteryUiUpdate(fragment, level, 0))
    }
}

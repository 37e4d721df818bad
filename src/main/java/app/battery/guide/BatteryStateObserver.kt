/*
 * Reacts to battery state changes for the home fragment. Each change posts a BatteryUiUpdate with
 * the level and charging value through the runner from uiRunner. It then starts InitGuideCoroutine
 * on the IO dispatcher in the fragment's lifecycle scope.
 */
package app.battery.guide

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.battery.monitor.BatteryMonitor
import app.battery.guide.BatteryViewUpdater as BatteryUiUpdate
import app.glide.with as uiRunner
import com.cc.xdd.home.view.fragment.BatteryHomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BatteryStateObserver<T>(val fragment: BatteryHomeFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // Any value that is not a BatteryState makes this cast throw.
        val state = t as BatteryMonitor.BatteryState

           fragment.uiRunner().post(BatteryUiUpdate(fragment, state.level, state.charging))
        val charging = state.charging
        // The guide work runs off the main thread, while the UI update is posted separately.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            InitGuideCoroutine(fragment, charging).showGuide()
        }
    }
}

/*
 * On the main thread, shows a guide anchored on the fragment's charge button and starts the charge
 * click when its callback reports true.
 */
package app.battery.guide

import app.guide.util.showGuide
import com.cc.xdd.home.view.fragment.BatteryHomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitGuideCoroutine(private val fragment: BatteryHomeFragment, private val n: Int) {
    suspend fun showGuide() {
        withContext(Dispatchers.Main) {
            showGuide(
                n, fragment.binding.inc.batteryChargeBtn, fragment.requireActivity()
            ) {
                // The callback argument is cast to Boolean, and false does nothing.
                if (it as Boolean) {
                    BatteryHomeFragment.onChargeClick(fragment)
                }
            }?.show(fragment.requireActivity())
        }
    }
}

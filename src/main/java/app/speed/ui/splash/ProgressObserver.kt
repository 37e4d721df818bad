/*
 * Observes battery state updates and shows the progress in the splash binding, both as a
 * percentage label and as a frame of the progress animation.
 */
package app.speed.ui.splash

import android.view.View
import androidx.lifecycle.Observer
import app.battery.monitor.BatteryMonitor.BatteryState
import app.speed.ui.binding.SplashBinding

class ProgressObserver<T>(private val fragment: SplashFragment) : Observer<T> {
    override fun onChanged(value: T) {
        var progress = (value as BatteryState).progress
        // Progress of zero or below leaves both views untouched.
        if (progress > 0) {
            val binding = fragment.requireBinding() as SplashBinding
            binding.progressText.text = "$progress%"
            binding.progressText.visibility = View.VISIBLE
            // Maps percentages onto frames 1 to 58. For example, 50 gives 50*58/100 = 29, while 1
            // gives 0 by integer division and is raised to 1.
            binding.progressAnimation.setFrame(Math.max(progress * 58 / 100, 1))
            binding.progressAnimation.visibility = View.VISIBLE
        }
    }
}

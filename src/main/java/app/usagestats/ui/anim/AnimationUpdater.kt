/*
 * Maps the current battery level to one of four BatteryLevel bands and a matching Lottie
 * animation, then swaps the fragment's animation view to it. Work only happens while that view is
 * visible. The fragment's batteryLevelFilter records the band last applied, so repeated runs
 * within the same band leave the playing animation untouched.
 */
package app.usagestats.ui.anim

import android.view.View
import app.battery.monitor.BatteryMonitor.BatteryState
import com.module.usage.stats.databinding.UsageStatsFragmentHomeBinding as UsageStatsBinding
import com.airbnb.lottie.LottieDrawable
import com.android.oiactsfs.llctsspeed.R
import com.cc.xdd.common.manger.BatteryLevel
import com.cc.xdd.usagestats.view.UsageStatsFragment

class AnimationUpdater(
        val fragment: UsageStatsFragment.RefreshListener,
        val batteryState: BatteryState) : Runnable {

    override fun run() {
        val batteryLevel = batteryState.level
        val usageStatsFragment = this.fragment.usageStatsFragment
        val binding = usageStatsFragment.requireBinding() as UsageStatsBinding
        val imageView = binding.usageStatsAnimView
        if (imageView.visibility == View.VISIBLE) {
            val usageStatsFragment = this.fragment.usageStatsFragment
            var animId: Int
            // Bands are 0..20 LOW, 21..54 MIDDLE_LOW, 55..79 MIDDLE_HIGH and anything else HIGH;
            // e.g. 50 falls in 21..79 but not 55..79, giving MIDDLE_LOW.
            if (batteryLevel in 0..20) {
                animId = R.raw.lxt
                usageStatsFragment.batteryLevel = BatteryLevel.LOW
            } else {
                if (batteryLevel in 21..79) {
                    if (batteryLevel in 55..79) {
                        animId = R.raw.mps
                        usageStatsFragment.batteryLevel = BatteryLevel.MIDDLE_HIGH
                    } else {
                        animId = R.raw.go6
                        usageStatsFragment.batteryLevel = BatteryLevel.MIDDLE_LOW
                    }
                } else {
                    if (batteryLevel in 80..100) {
                        animId = R.raw.kjt
                        usageStatsFragment.batteryLevel = BatteryLevel.HIGH
                    } else {
                        // A level outside 0..100, such as -1, also ends here and is shown as HIGH.
                        animId = R.raw.kjt
                        usageStatsFragment.batteryLevel = BatteryLevel.HIGH
                    }
                }
            }
            val lastBatteryLevel = usageStatsFragment.batteryLevelFilter
            val curBatteryLevel = usageStatsFragment.batteryLevel
            // Compares with the band last applied; without this check the animation would reset to
            // frame 0 on every run.
            if (lastBatteryLevel != curBatteryLevel) {
                val binding = usageStatsFragment.requireBinding() as UsageStatsBinding
                binding.usageStatsAnimView.clearAnimation()
                val binding2 = usageStatsFragment.requireBinding() as UsageStatsBinding
                // Rewinds to the start before loading the new file so playback begins from its
                // first frame.
                binding2.usageStatsAnimView.progress = 0f
                val binding3 = usageStatsFragment.requireBinding() as UsageStatsBinding
                binding3.usageStatsAnimView.setAnimation(animId)
                val binding4 = usageStatsFragment.requireBinding() as UsageStatsBinding
                binding4.usageStatsAnimView.repeatCount = LottieDrawable.INFINITE
                val binding5 = usageStatsFragment.requireBinding() as UsageStatsBinding
                binding5.usageStatsAnimView.playAnimation()
                // Records the applied band so the next run with the same band skips the reload.
                usageStatsFragment.batteryLevelFilter = usageStatsFragment.batteryLevel
            }
        }
    }
}

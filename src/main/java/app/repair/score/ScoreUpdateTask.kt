/*
 * Applies one battery reading to the fragment: it seeds animationId if it is unset, chooses a
 * battery clip by level band, and rebuilds the list when the level differs from the last one
 * shown.
 */
package app.repair.score

import androidx.annotation.ColorRes
import androidx.annotation.RawRes
import app.anim.transition.DateUtil
import app.battery.monitor.BatteryMonitor
import com.android.oiactsfs.llctsspeed.R
import com.cc.xdd.common.manger.BatteryLevel
import com.jalsafen.repair.entity.RepairState

/**
 * 根据电量状态刷新分数、电量动画和列表
 */
class ScoreUpdateTask(private val observer: RepairStateObserver<*>, private val scoreData: BatteryMonitor.BatteryState) : Runnable {
    override fun run() {
        val fragment = observer.fragment
        // Zero means no base score exists yet, so it is computed only once and later readings keep
        // it.
        if (fragment.animationId == 0) {
            val vm = fragment.homeViewModel
            fragment.animationId =
                vm.randomScore(scoreData.level, fragment.repairTime() != 0L && !DateUtil.isOtherDay(fragment.repairTime()))
        }

        val currentLevel = scoreData.level
        @RawRes val resId: Int
        if (currentLevel in 0..20) {
            fragment.batteryLevel = BatteryLevel.LOW
            resId = R.raw.cyk
        } else if (currentLevel in 21..100) {
            fragment.batteryLevel = BatteryLevel.MIDDLE_HIGH
            resId = R.raw.p3g
        } else {
            fragment.batteryLevel = BatteryLevel.HIGH
            resId = R.raw.p3g
        }
        // 进入检测状态后不再切换电量动画
        if (fragment.batteryStatus != fragment.batteryLevel && !fragment.repairState.isAtLeast(
                RepairState.TESTING
            )
        ) {
            // The clip switches only when the band differs from batteryStatus, the band last
            // played, so repeated readings in the same band do not restart it.
            fragment.binding.repairAnimView.setAnimation(resId)
            fragment.binding.repairAnimView.playAnimation()
            fragment.batteryStatus = fragment.batteryLevel
        }

        // Readings with an unchanged level skip the rebuild; the list uses j_r only after
        // REPAIR_FINISH and a null color otherwise.
        if (fragment.cachedLevelIndex != currentLevel) {
            @ColorRes val colorId = if (fragment.repairState == RepairState.REPAIR_FINISH) R.color.j_r else null
            val vm = fragment.homeViewModel
            val entries = vm.buildEntries(
                currentLevel, colorId, fragment.repairTime() != 0L && !DateUtil.isOtherDay(fragment.repairTime())
            )
            fragment.adapter.setList(entries)
            fragment.cachedLevelIndex = currentLevel
        }
    }
}

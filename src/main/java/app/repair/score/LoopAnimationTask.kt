/*
 * Restarts the idle score display after the repair flow ends: it reapplies the current repair
 * state, replays the t_f clip from the start in an endless loop, and picks new values for the
 * score text and for animationId.
 */
package app.repair.score

import android.animation.ValueAnimator
import app.anim.transition.DateUtil
import app.battery.monitor.BatteryMonitor
import com.android.oiactsfs.llctsspeed.R
import com.jalsafen.repair.view.RepairFragment

/**
 * 循环动画效果
 */
class LoopAnimationTask(private val fragment: RepairFragment) : Runnable {
    override fun run() {
        // 重置界面
        fragment.applyRepairState(fragment.repairState)
        fragment.binding.repairAnimView.progress = 0f
        fragment.binding.repairAnimView.setAnimation(R.raw.t_f)
        fragment.binding.repairAnimView.repeatCount = ValueAnimator.INFINITE
        fragment.binding.repairAnimView.playAnimation()
        fragment.binding.repairScoreTv.text = fragment.homeViewModel.randomScore(100, true).toString()
        val vm = fragment.homeViewModel
        // animationId becomes the base score that ScoreAnimationListener animates from; the flag
        // passed is true only when repairTime() is nonzero and DateUtil.isOtherDay returns false
        // for it.
        fragment.animationId =
            vm.randomScore(BatteryMonitor.instance.currentState.level, fragment.repairTime() != 0L && !DateUtil.isOtherDay(fragment.repairTime()))
    }
}

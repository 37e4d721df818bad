/*
 * Drives the score text and the colored list from each frame of a value animation. When the
 * fraction reaches 1, it advances TESTING to TESTING_FINISH, or REPAIR to REPAIR_FINISH followed
 * by a fix_video ad whose close or error posts LoopAnimationTask. On each frame it computes
 * pendingCount from animatedValue and animationId and maps that to a color band. The adapter list
 * is rebuilt only when the band index changes.
 */
package app.repair.score

import android.animation.ValueAnimator
import android.util.Log
import app.ad.listener.AdDialogActions
import app.ad.listener.AdManager
import app.anim.transition.DateUtil
import app.battery.monitor.BatteryMonitor
import app.bootstrap.EventDispatcher
import app.glide.with
import com.android.oiactsfs.llctsspeed.R
import com.jalsafen.repair.entity.RepairState
import com.jalsafen.repair.view.RepairFragment

/**
 * 评分动画监听器
 */
class ScoreAnimationListener(private val fragment: RepairFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Once REPAIR_FINISH is set, every later frame is ignored.
        if (fragment.repairState == RepairState.REPAIR_FINISH) {
            return
        }
        Log.i("RepairFragment", "initListener: animatedFraction:${animation.animatedFraction}")
        if (animation.animatedFraction == 1f) {
            when (fragment.repairState) {
                RepairState.TESTING -> {
                    fragment.repairState = RepairState.TESTING_FINISH
                    fragment.applyRepairState(fragment.repairState)
                }

                RepairState.REPAIR -> {
                    fragment.repairState = RepairState.REPAIR_FINISH
                    EventDispatcher.trackEvent("repair_succeed")
                    AdManager.openAd("fix_video", object : AdDialogActions() {
                        override fun onClose() {
                            super.onClose()
                            fragment.with().post(LoopAnimationTask(fragment))
                        }

                        // An ad error also posts the loop task, so the loop starts whether the ad
                        // closes normally or fails.
                        override fun onError(msg: String) {
                            super.onError(msg)
                            fragment.with().post(LoopAnimationTask(fragment))
                        }
                    })
                }

                else -> {}
            }
            fragment.binding.repairScoreTv.text = fragment.animationId.toString()
        }

        // 按状态序号计算当前显示的分数
        when (fragment.repairState.ordinal) {
            0 -> {
                // Counts down from 100 toward animationId as the value rises; for example,
                // animationId 70 and value 0.5 give 100 - 0.5 * 30 = 85.
                val difference = 100 - fragment.animationId
                fragment.pendingCount = (100 - (animation.animatedValue as Float * difference)).toInt()
            }

            2 -> {
                val vm = fragment.homeViewModel
                val realScore =
                    vm.randomScore(BatteryMonitor.instance.currentState.level, (fragment.repairTime() != 0L && !DateUtil.isOtherDay(fragment.repairTime())))
                // Moves from animationId toward a freshly computed score; for example, animationId
                // 70, realScore 90 and value 0.5 give 0.5 * 20 + 70 = 80.
                val difference = (realScore - fragment.animationId).toFloat()
                fragment.pendingCount = (animation.animatedValue as Float * difference).toInt() + fragment.animationId
                // 93、94 统一显示为 95
                if (fragment.pendingCount == 94 || fragment.pendingCount == 93) {
                    fragment.pendingCount = 95
                }
            }
        }

        // 分数文本
        fragment.binding.repairScoreTv.text = fragment.pendingCount.toString()
        // Bands: 0..59 sets nextIndex to 2, 60..79 sets it to 1, and 80..100 sets it to 0; a value
        // outside 0..100 uses j_r and leaves nextIndex unchanged.
        val nextColorId = if (fragment.pendingCount in 0..59) {
            fragment.nextIndex = 2
            R.color.wy_
        } else if (fragment.pendingCount in 60..79) {
            fragment.nextIndex = 1
            R.color.f2y
        } else if (fragment.pendingCount in 80..100) {
            fragment.nextIndex = 0
            R.color.j_r
        } else {
            R.color.j_r
        }

        // pendingIndex holds the last band applied, so the list is rebuilt once per band change
        // rather than on every frame.
        if (fragment.pendingIndex == fragment.nextIndex) {
            return
        } else {
            fragment.pendingIndex = fragment.nextIndex
        }
        fragment.adapter.setList(
            fragment.homeViewModel.buildEntries(
                BatteryMonitor.instance.currentState.level,
                nextColorId,
                fragment.repairTime() != 0L && !DateUtil.isOtherDay(fragment.repairTime())
            )
        )
    }
}

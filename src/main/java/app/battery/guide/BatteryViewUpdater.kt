/*
 * Applies one battery reading to the home fragment's views: it writes the percentage, shows or
 * hides the charge-mode row by charge state, and lights mode steps by level. It then runs the
 * fragment's current chargeViews helper through a fixed sequence of calls. fragment.state holds
 * the last applied charge state, and -1 means none has been applied yet.
 */
package app.battery.guide

import android.graphics.Color
import android.view.View
import com.cc.xdd.home.view.fragment.BatteryHomeFragment

/**
 * run sets view properties, so it must execute on the thread that owns those views.
 */
class BatteryViewUpdater(
    private val fragment: BatteryHomeFragment,
    private val batteryProgress: Int,
    private val chargeState: Int
) : Runnable {
    override fun run() {
        fragment.binding.let { binding ->
            // 更新电量百分比和单位
            binding.inc.batteryCurrentTv.text = batteryProgress.toString()
            // The unit is always the percent sign, whatever the state.
            binding.inc.batteryCurrentUnit.text = "%"

            // 根据 chargeState 切换视图
            when (chargeState) {
                // State 0 hides the mode row, enables the charge button and selects the tips
                // helper.
                0 -> {
                    binding.inc.batteryModeLyt.visibility = View.INVISIBLE
                    binding.inc.batteryChargeBtn.isEnabled = true
                    fragment.chargeViews.helper = fragment.tipsProvider.value
                }

                // State 1 selects the charge-info helper and shows the mode row; any other
                // chargeState value leaves the helper and the row as they were.
                1 -> {
                    fragment.chargeViews.helper = fragment.chargeInfoProvider.value
                    binding.inc.batteryModeLyt.visibility = View.VISIBLE

                    // 根据电量更新模式选择器
                    when (batteryProgress) {
                        in 0..79 -> {
                            // Levels 0 to 79 keep only the DC step at full opacity, dim the cyclic
                            // and vortex steps to 0.4, and give both lines the light colour.
                            binding.inc.batteryDcIcon.let {
                                it.alpha = 1f
                                binding.inc.batteryDcLine.setBackgroundColor(Color.parseColor("#F2F9FF"))
                                binding.inc.batteryDcTv.alpha = 1f
                            }
                            binding.inc.batteryCyclicIcon.let {
                                it.alpha = 0.4f
                                binding.inc.batteryCyclicLine.setBackgroundColor(Color.parseColor("#F2F9FF"))
                                binding.inc.batteryCyclicTv.alpha = 0.4f
                            }
                            binding.inc.batteryVortexIcon.let {
                                it.alpha = 0.4f
                                binding.inc.batteryVortexTv.alpha = 0.4f
                            }
                        }
                        in 80..99 -> {
                            // Levels 80 to 99, for example 85, bring the cyclic step to full
                            // opacity and darken the DC line, while vortex stays dimmed.
                            binding.inc.batteryDcIcon.let {
                                it.alpha = 1f
                                binding.inc.batteryDcLine.setBackgroundColor(Color.parseColor("#0F5295"))
                                binding.inc.batteryDcTv.alpha = 1f
                            }
                            binding.inc.batteryCyclicIcon.let {
                                it.alpha = 1f
                                binding.inc.batteryCyclicLine.setBackgroundColor(Color.parseColor("#F2F9FF"))
                                binding.inc.batteryCyclicTv.alpha = 1f
                            }
                            binding.inc.batteryVortexIcon.let {
                                it.alpha = 0.4f
                                binding.inc.batteryVortexTv.alpha = 0.4f
                            }
                        }
                        // Only exactly 100 lights all three steps and darkens both lines; a level
                        // outside 0 to 100 matches no branch and keeps the previous styling.
                        100 -> {
                            binding.inc.batteryDcIcon.let {
                                it.alpha = 1f
                                binding.inc.batteryDcLine.setBackgroundColor(Color.parseColor("#0F5295"))
                                binding.inc.batteryDcTv.alpha = 1f
                            }
                            binding.inc.batteryCyclicIcon.let {
                                it.alpha = 1f
                                binding.inc.batteryCyclicLine.setBackgroundColor(Color.parseColor("#0F5295"))
                                binding.inc.batteryCyclicTv.alpha = 1f
                            }
                            binding.inc.batteryVortexIcon.let {
                                it.alpha = 1f
                                binding.inc.batteryVortexTv.alpha = 1f
                            }
                        }
                    }
                }
            }
            // 刷新 UI 状态
            // 状态变化（且不是初始值 -1）时先重置旧的显示
            if (fragment.state != chargeState && fragment.state != -1) {
                // Reset runs only on a real change from an earlier state, so the first run (state
                // -1) skips it. The call goes to the helper already chosen above, so 0 then 1
                // resets the charge-info helper.
                fragment.chargeViews.helper?.reset()
            }
            // The new state is stored before the helper calls, so the next run compares against
            // this one.
            fragment.state = chargeState
            // If helper is null, every call below is skipped by the safe call.
            fragment.chargeViews.helper?.setProgress(batteryProgress, chargeState)
            fragment.chargeViews.helper?.bindButton(fragment.chargeViews.actionButton)
            fragment.chargeViews.helper?.updateTitle(fragment.chargeViews.statusText)
            fragment.chargeViews.helper?.bindRemainingTime(fragment.chargeViews.titleText)
            // requireContext throws if the fragment is not attached.
            fragment.chargeViews.helper?.playAnimation(fragment.chargeViews.animationView, fragment.requireContext())
            // 设置提示文案
            fragment.chargeViews.helper?.bindHint(null)
            // 设置按钮背景
            fragment.chargeViews.helper?.updateButtonBackground(fragment.chargeViews.actionButton)
            // 重置文案颜色
            fragment.chargeViews.helper?.resetColors(
                fragment.chargeViews.detailText,
                fragment.chargeViews.subtitleText,
                fragment.chargeViews.tipsText
            )
        }
    }
}

package app.scratch.reward

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/**
 * 片段重置操作
 *
 * 处理片段重置事件：
 * - 启动刮奖动画
 * - 播放刮奖效果
 *
 * @property fragment 宿主片段
 */
class FragmentResetAction(val fragment: MirorioFragment): (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.startScratchAnimation()
        // 播放刮奖效果
        fragment.playScratchEffect()
    }
}

package app.scratch.reward

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/**
 * 片段刷新操作
 *
 * 处理片段刷新事件：
 * - 启动刮奖动画
 * - 播放刮奖效果
 *
 * @property fragment 宿主片段
 */
class FragmentRefreshAction(val fragment: MirorioFragment): (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.startScratchAnimation()
        // 播放刮奖效果
        fragment.playScratchEffect()
    }
}

/*
 * Ignores its Int argument; starts the held fragment's scratch animation, then plays its scratch
 * effect.
 */
package app.scratch.reward

/**
 * 包装的刷新动作
 */
class WrappedRefreshAction(val holder: MirorioRewardCallback): (Int) -> Unit {
    override fun invoke(value: Int) {
        holder.fragment.startScratchAnimation()
        // 播放刮奖效果
        holder.fragment.playScratchEffect()
    }
}

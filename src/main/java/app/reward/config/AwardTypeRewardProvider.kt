/*
 * Each invocation builds a new weighted pool of three award types.
 */
package app.reward.config

import app.bootstrap.WeightedPool
import com.mc.cpyr.lib_common.dialog.GameAwardType

/**
 * 奖励类型提供器
 */
object AwardTypeRewardProvider : () -> WeightedPool<GameAwardType> {
    override fun invoke() = WeightedPool<GameAwardType>().apply {
        // The weights 20, 40 and 40 total 100, so this entry holds one fifth of the weight.
        add(WeightedPool.WeightedItem(GameAwardType.REDPACKET), 20)
        add(WeightedPool.WeightedItem(GameAwardType.GIFTBAG), 40)
        add(WeightedPool.WeightedItem(GameAwardType.GOLD), 40)
    }
}

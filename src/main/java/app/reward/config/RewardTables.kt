/*
 * Each instance builds its text pool and its award-type pool lazily, calling each provider once on
 * first access and then caching the result.
 */
package app.reward.config

import app.bootstrap.WeightedPool
import com.mc.cpyr.lib_common.dialog.GameAwardType

/**
 * 奖品列表
 */
class RewardTables {
    val textRewards: WeightedPool<String> by lazy { TextRewardProvider() }
    val awardTypeRewards: WeightedPool<GameAwardType> by lazy { AwardTypeRewardProvider() }
}

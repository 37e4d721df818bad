/*
 * Each invocation decodes five text rewards and adds them to a new weighted pool.
 */
package app.reward.config

import app.bootstrap.WeightedPool
import app.support.strings.codec.base.StringCodec
import support.strings.StringDecoder

/**
 * 文本奖励提供器
 */
object TextRewardProvider : () -> WeightedPool<String> {
    /**
     * Decoding runs inside the builder, so every call repeats it.
     */
    override fun invoke() = WeightedPool<String>().apply {
        add(WeightedPool.WeightedItem(StringCodec.decode(byteArrayOf(), 193)), 10)
        add(WeightedPool.WeightedItem(StringDecoder.decode(byteArrayOf(), 42)), 10)
        add(WeightedPool.WeightedItem(StringDecoder.decode(byteArrayOf(), 28)), 20)
        add(WeightedPool.WeightedItem(StringDecoder.decode(byteArrayOf(), 160)), 20)
        // The weights total 130, and this entry holds 70 of them, more than the other four
        // combined.
        add(WeightedPool.WeightedItem(StringDecoder.decode(byteArrayOf(), 111)), 70)
    }
}

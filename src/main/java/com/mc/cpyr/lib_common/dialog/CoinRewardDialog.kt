/*
 * Shows the won coins read from its arguments and one collect button. Every dismiss, not only a
 * tap on the button, runs onClose and so adds the amount to the balance.
 */
package com.mc.cpyr.lib_common.dialog

import com.mc.cpyr.lib_common.manager.coin.CoinManager

/** The coins won; collecting adds them to the balance. */
class CoinRewardDialog : ResultDialog() {
    /**
     * requireArguments throws unless newInstance set the bundle.
     */
    private val reward get() = requireArguments().getFloat(REWARD)
    override fun message() = getString(com.android.oiactsfs.llctsspeed.R.string.games_reward_coins, reward)
    /**
     * The button closes with code -1.
     */
    override fun buttons() = listOf(getString(com.android.oiactsfs.llctsspeed.R.string.games_collect) to -1)
    override fun onClose(code: Int) = CoinManager.getInstance().addCoin(reward)

    companion object {
        private const val REWARD = "reward"
        @JvmStatic fun newInstance(reward: Float) = CoinRewardDialog().apply { arguments = android.os.Bundle().apply { putFloat(REWARD, reward) } }
    }
}

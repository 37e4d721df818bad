/*
 * Shows the big reward amount read from its arguments, with a single collect button. When the
 * dialog closes, whether by that button or by any other dismiss, onClose adds the amount through
 * CoinManager.
 */
package com.mc.cpyr.lib_common.dialog

import com.mc.cpyr.lib_common.manager.coin.CoinManager

/** The big prize won; collecting adds its coins to the balance. */
class BigRewardDialog : ResultDialog() {
    /**
     * requireArguments throws when the dialog was not made through newInstance.
     */
    private val reward get() = requireArguments().getFloat(REWARD)
    override fun message() = getString(com.android.oiactsfs.llctsspeed.R.string.games_reward_big, reward)
    /**
     * The only button closes with code -1, which onClose ignores.
     */
    override fun buttons() = listOf(getString(com.android.oiactsfs.llctsspeed.R.string.games_collect) to -1)
    override fun onClose(code: Int) = CoinManager.getInstance().addCoin(reward)

    companion object {
        private const val REWARD = "reward"
        @JvmStatic fun newInstance(reward: Float) = BigRewardDialog().apply { arguments = android.os.Bundle().apply { putFloat(REWARD, reward) } }
    }
}

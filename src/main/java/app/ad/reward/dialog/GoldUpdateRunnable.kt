/*
 * Runnable that copies the owner fragment's current rewardAmount into its gold view.
 */
package app.ad.reward.dialog

import app.databinding.GoldLayoutBinding

class GoldUpdateRunnable(private val owner: RewardDialogFragment2) : Runnable {

    override fun run() {
        (owner.binding as GoldLayoutBinding).goldView.setGoldNum(owner.rewardAmount)
    }

}

/*
 * Handles an integer result from the scratch flow of MirorioFragment: -1 opens a gold reward
 * dialog built from scratchRatio, and any other value continues the scratch.
 */
package app.scratch.reward

import app.ad.reward.dialog.GoldRewardDialog
import com.game.main.module.databinding.ScratchersFragmentBinding as MirorioBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import support.text.StringDecoder

class MirorioRewardCallback(
    val fragment: MirorioFragment,
    val scratchRatio: Float
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        if (value == -1) {
            val defaultValue = MirorioFragment.DEFAULT_INDEX
            val presenter = fragment.scratchEffect
            val goldDialog = GoldRewardDialog.newInstance(scratchRatio)
            val parentFragmentManager = fragment.parentFragmentManager
            // The dialog is shown through the fragment's scratchEffect, with this callback passed
            // in wrapped by WrappedRefreshAction.
            presenter.showDialog(
                goldDialog,
                parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 183),
                WrappedRefreshAction(this)
            )
        } else {
            // When checkedState is set, a simulated click runs the scratch button's handler before
            // the effect plays.
            if (fragment.checkedState) {
                (fragment.binding as MirorioBinding).content.btnScratch.performClick()
            }
            fragment.playScratchEffect()
        }
    }
}

package app.scratch.reward

import app.ad.reward.dialog.GoldRewardDialog
import app.module.scratch.ui.databinding.MirorioBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import support.text.StringDecoder

class MirorioRewardCallback(
    val fragment: MirorioFragment,
    val scratchRatio: Float
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        if (value == -1) {
            val defaultValue = MirorioFragment.DEFAULT_VALUE
            val presenter = fragment.scratchEffect
            val goldDialog = GoldRewardDialog.factory.create(scratchRatio)
            val parentFragmentManager = fragment.parentFragmentManager
            presenter.showDialog(
                goldDialog,
                parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 183),
                ToggleCallback(this)
            )
        } else {
            if (fragment.soundEnabled) {
                (fragment.binding as MirorioBinding).scratchLayout.scratchButton.performClick()
            }
            fragment.playScratchEffect()
        }
    }
}

/*
 * Once the attached view first lays out, starts the fragment's fly animation from the dismiss
 * button with a computed offset.
 */
package app.ad.reward.dialog

import android.view.View
import base.ext.ui.dp2px

class ArrowAlignListener(val fragment: RewardDialogFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // only the first layout pass is needed
        v.removeOnLayoutChangeListener(this)
        // Half the button width minus 40 dp; this is negative when the button is under 80 dp wide.
        val left = (fragment.binding.dismissButton.width / 2) - fragment.requireActivity().dp2px(40)
        val top = fragment.requireActivity().dp2px(10)
        fragment.viewModel.startFlyAnimation(fragment.binding.rootLayout, fragment.binding.dismissButton, left, top)
    }
}

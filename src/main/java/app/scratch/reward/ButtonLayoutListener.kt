/*
 * Waits for a layout pass of the view it is attached to, then starts the fragment's fly animation
 * from the scratch button, using offsets derived from the button's measured width.
 */
package app.scratch.reward

import android.view.View
import base.ext.ui.dp2px as dp
import com.game.main.module.databinding.ScratchersFragmentBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/**
 * 按钮布局监听器
 */
class ButtonLayoutListener(val fragment: MirorioFragment) : View.OnLayoutChangeListener{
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
        // Removes itself first so the animation starts only once; later layout changes on the same
        // view do not restart it.
        v.removeOnLayoutChangeListener(this)
        val binding = fragment.binding as ScratchersFragmentBinding
        val buttonWidth = binding.content.btnScratch.width

        // Half the button width minus what dp(40) returns, e.g. a 300-wide button with dp(40)
        // yielding 120 gives 30; narrow buttons give a negative offset.
        val closeButtonStartOffset = buttonWidth / 2 - fragment.requireActivity().run { dp(40) }
        val closeButtonTopOffset = fragment.requireActivity().run { dp(10) }
        val animationState = fragment.viewStateHolder
        animationState.startFlyAnimation(
            binding.rootLayout,
            binding.content.btnScratch,
            closeButtonStartOffset,
            closeButtonTopOffset
        )
    }
}

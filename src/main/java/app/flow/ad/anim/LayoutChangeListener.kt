/*
 * Shows the finger hint over the animation view once that view has been laid out, and stores the
 * result in the fragment's rootView.
 */
package app.flow.ad.anim

import android.view.View
import common.util.display.DensityUtils.dp2px

class LayoutChangeListener(private val fragment: SplashFragment) : View.OnLayoutChangeListener {

    // Runs once, after the next layout pass of the view it is attached to.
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
        // The listener removes itself first, so it runs only once and later layout passes do not
        // add the hint again.
        v.removeOnLayoutChangeListener(this)

        if (fragment.isVisible) {
            val binding = fragment.binding()
            fragment.rootView = fragment.fingerHelperLazy.value.showOver(
                binding.container,
                binding.animationView,
                dp2px(fragment.requireActivity(), -10),
                dp2px(fragment.requireActivity(), 150),
                130f
            )
        }
    }
}

/*
 * Shows the finger overlay once the first button has been laid out. It stores the returned view in
 * the fragment so onDestroyView can remove it.
 */
package app.finger.dialog

import android.view.View
import app.startup2.core.databinding.WeightedList as PopupScenesResultBinding

class LayoutChangeListener(private val fragment: FingerFragment) : View.OnLayoutChangeListener {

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
        // The listener removes itself first, so later layout passes do not add further overlays.
        v.removeOnLayoutChangeListener(this)
        // The fragment may have been hidden between scheduling and layout, and in that case no
        // overlay is created.
        if (fragment.isVisible) {
            fragment.fingerView =
                fragment.fingerHelperLazy.showOver(
                    (fragment.binding as PopupScenesResultBinding).fingerContainer,
                    (fragment.binding as PopupScenesResultBinding).firstButton,
                    size = 130f
                )
        }
    }
}

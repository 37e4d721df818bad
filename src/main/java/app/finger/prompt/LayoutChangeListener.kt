package app.finger.prompt

import android.view.View

class LayoutChangeListener(val fragment: FingerPromptFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first keeps this one-shot, so a later relayout cannot add a second
        // finger and overwrite fingerView.
        view.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerView = fragment.fingerHelper.showOver(
                fragment.binding.container, fragment.binding.submitButton,
                size = 130f
            )
        }
    }
}

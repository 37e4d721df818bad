/*
 * Syncs the preview to its start item after the first layout pass.
 */
package app.animation.handlers

import android.view.View
import app.animation.view.AnimationPreviewActivity

class LayoutChangeOnceListener(private val host: AnimationPreviewActivity) : View.OnLayoutChangeListener {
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
        // It is removed first so that later layout passes do not jump the pager back to the start
        // item.
        v.removeOnLayoutChangeListener(this)
        host.updateConfirmText(host.getStartIndex())
        host.getBinding().viewPager.setCurrentItem(host.getStartIndex(), false)
    }
}

/*
 * Click listener that sets the reward dialog's result to -2, then dismisses it even after state is
 * saved.
 */
package app.ad.reward.dialog

import android.view.View

class DismissDialogClickListener(private val dialog: RewardDialogFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}

/*
 * Click handler that sets result -2 on the gold dialog, then dismisses it.
 */
package app.ad.reward.dialog

import android.view.View

class CloseClickListener(
    private val owner: GoldRewardDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.setResult(-2)
        owner.dismissAllowingStateLoss()
    }
}

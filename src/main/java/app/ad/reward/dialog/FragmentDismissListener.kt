/*
 * Click listener that sets the GoldRewardDialog result to -2 and dismisses it, allowing state
 * loss.
 */
package app.ad.reward.dialog

import android.view.View

internal class FragmentDismissListener(
    private val fragment: GoldRewardDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.setResult(-2)
        fragment.dismissAllowingStateLoss()
    }
}

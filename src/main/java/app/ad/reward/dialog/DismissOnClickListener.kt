/*
 * Closes the countdown dialog on click after setting its result to -2.
 */
package app.ad.reward.dialog

import android.view.View

class DismissOnClickListener(
    val dialog: CountdownFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}

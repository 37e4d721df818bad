/*
 * Sets result -2 on the dialog, then dismisses it allowing state loss.
 */
package app.ad.reward.dialog

class DismissTask(val fragment: RewardDialogFragment2) : Runnable {
    override fun run() {
        fragment.setResult(-2)
        fragment.dismissAllowingStateLoss()
    }
}

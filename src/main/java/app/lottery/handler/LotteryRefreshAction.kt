/*
 * Refreshes the fragment's residue view and then its spin count, ignoring the Int received.
 */
package app.lottery.handler

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryRefreshAction(val fragment: LotteryFragment) : (Int) -> Unit {

    override fun invoke(it: Int) {
        fragment.updateResidueView()
        fragment.updateSpinCount()
    }
}

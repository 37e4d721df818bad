/*
 * Updates the residue view, then the spin count; the count argument is ignored.
 */
package app.lottery.handler

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryRetryAction(val owner: LotteryFragment) : (Int) -> Unit {

    override fun invoke(count: Int) {
        owner.updateResidueView()
        owner.updateSpinCount()
    }
}

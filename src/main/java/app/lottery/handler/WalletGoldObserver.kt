/*
 * Shows the user's gold on the coin view when an observed state is named, parsing the name as a
 * float and using 0 when it is null or not numeric.
 */
package app.lottery.handler

import androidx.lifecycle.Observer
import app.animation.flight.state.AnimationState
import com.mc.cpyr.module_lottery.databinding.FragmentLotteryBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class WalletGoldObserver<T>(val owner: LotteryFragment) :
    Observer<T> {

    override fun onChanged(name: T) {
        val state = name as AnimationState
        if (state.isNamed) (owner.binding as FragmentLotteryBinding).coinView.setUserGold(
            state.name?.toFloatOrNull() ?: 0.0f
        )
    }
}

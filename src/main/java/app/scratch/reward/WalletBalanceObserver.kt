/*
 * Observes updates whose values are cast to AnimationState and, for named states, parses the name
 * into a number that it pushes to the toolbar as the wallet balance.
 */
package app.scratch.reward

import app.animation.flight.state.AnimationState
import com.game.main.module.databinding.ScratchersFragmentBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import androidx.lifecycle.Observer

/**
 * 钱包余额观察者
 *
 * 观察钱包状态，只处理命名类型
 */
class WalletBalanceObserver<T>(val fragmentHolder: MirorioFragment) : Observer<T>{
    /**
     * T is unchecked, so a value that is not an AnimationState throws ClassCastException at the
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(state: T) {
        // 只处理命名类型的状态
        (state as AnimationState).apply {
            if (!this.isNamed) {
                return // 非命名类型直接返回
            }
            // 解析并更新余额显示
            (fragmentHolder.binding as ScratchersFragmentBinding).toolbar.run {
                // A null or non-numeric name falls back to 0, e.g. "12.5" shows 12.5 but "abc"
                // shows 0.
                val balance = name?.toFloatOrNull() ?: 0F
                setWalletBalance(balance)
            }
        }
    }
}

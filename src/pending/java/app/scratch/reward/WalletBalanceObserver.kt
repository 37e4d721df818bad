package app.scratch.reward

import app.animation.flight.state.AnimationState
import base.util.ext.parseBalance
import lib.observe.Observer

/**
 * 钱包余额观察者
 *
 * 观察钱包状态，只处理命名类型
 */
class WalletBalanceObserver<T>(val fragmentHolder: WalletObserverOwner) : Observer<T>{
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(state: T) {
        // 只处理命名类型的状态
        (state as AnimationState).apply {
            if (!this.isNamed) {
                return // 非命名类型直接返回
            }
            // 解析并更新余额显示
            fragmentHolder.fragment.binding.header.run {
                val balance = name?.parseBalance() ?: 0F
                setWalletBalance(balance)
            }
        }
    }
}

package app.phrase.observers

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/**
 * Shows each new wallet balance in the header toolbar.
 */
class WalletBalanceObserver<T>(
    val fragment: PhraseFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        val binding = fragment.binding
        binding.toolbar.setWalletBalance(value as Float)
    }
}

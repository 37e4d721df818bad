/*
 * Keeps the coin balance as a string in the default MMKV store and mirrors it in live data.
 * addCoin reads the stored value, adds the amount, writes the result back and then posts the new
 * total to observers.
 */
package com.mc.cpyr.lib_common.manager.coin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.storage.MmkvStore

/** The user's coin balance, kept in MMKV and published to observers. */
class CoinManager private constructor() {
    /**
     * Seeded from storage once, when the shared instance is first used.
     */
    private val coins = MutableLiveData(currentCoin())

    /**
     * A missing key reads as "0"; a stored string that is not a number makes toFloat throw.
     */
    fun currentCoin(): Float = MmkvStore.getInstance().mmkv.decodeString(KEY, "0")!!.toFloat()

    fun coinLiveData(): LiveData<Float> = coins

    fun addCoin(amount: Float) {
        val total = currentCoin() + amount
        MmkvStore.getInstance().mmkv.encode(KEY, total.toString())
        // Setting value must happen on the main thread.
        coins.value = total
    }

    companion object {
        private const val KEY = "coin_balance"
        private val shared by lazy { CoinManager() }
        @JvmStatic fun getInstance() = shared
    }
}

/*
 * Displays the coin balance as a whole number: the constructor inflates the layout into this frame
 * and shows CoinManager's current balance, and setUserGold overwrites that text later.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.android.oiactsfs.llctsspeed.R
import com.mc.cpyr.lib_common.manager.coin.CoinManager

/** The lottery page's wallet: the coin balance, where flying coins land. */
class CoinView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    class Binding(val ivCoin: TextView)

    val binding: Binding

    init {
        inflate(context, R.layout.lottery_coin_view, this)
        binding = Binding(findViewById(R.id.wallet_coin))
        binding.ivCoin.text = CoinManager.getInstance().currentCoin().toInt().toString()
    }

    fun setUserGold(gold: Float) {
        // toInt truncates toward zero, so a gold of 12.9 shows as 12.
        binding.ivCoin.text = gold.toInt().toString()
    }
}

package app.common.lib.core.utils.data

import com.mc.cpyr.lib_common.manager.coin.CoinManager

/** The user's gold that the gold views show: the coin balance, to which each shown reward is added. */
object DataHelp {
    @JvmField val holderInstance = Holder()

    class Holder {
        fun currentValue(): Float = CoinManager.getInstance().currentCoin()
        fun setMysevValue(value: Float) = CoinManager.getInstance().addCoin(value)
        fun formatAmount(value: Float): String = String.format(java.util.Locale.US, "%.2f", value)
    }
}

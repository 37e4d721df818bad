/*
 * Shows each animation frame's value as the wallet's gold text, formatted by
 * DisplayUtil.formatFloat with argument 2.
 */
package app.ui.header.listeners

import android.animation.ValueAnimator
import app.toast.util.DisplayUtil
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

/**
 * Wallet animation.
 */
class WalletBalanceAnimatorListener(private val wallet: CommonUserWalletView) :
  ValueAnimator.AnimatorUpdateListener {
  /**
   * The animator must produce Float values, as from ValueAnimator.ofFloat, because other types
   * throw ClassCastException.
   */
  override fun onAnimationUpdate(animation: ValueAnimator) {
    wallet.binding.goldText.text = DisplayUtil.formatFloat(animation.animatedValue as Float, 2)
  }
}

/*
 * Watches animation state for the lottery fragment. Each running state logs and increments
 * unusedCount. Each ended state logs, then either shows the current prize's reward directly or,
 * when unusedCount is exactly 5, resets it and loads an ad whose status callback decides what
 * follows.
 */
package app.lottery.handler

import androidx.lifecycle.Observer
import app.ad.listener.AdManager
import app.anim.transition.SourceTracker
import app.animation.flight.state.AnimationState
import app.core.text.StringCipher
import app.util.text.format.TextBuilder as CommentToast
import app.decimal.settings.ChanceGame
import com.android.oiactsfs.llctsspeed.R
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ooO0OoOo.oOO00oO0.O00000O_2

class LotteryStateObserver<T>(val owner: LotteryFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // Throws ClassCastException if the observed value is not an AnimationState.
        val state = value as AnimationState
        if (state.isRunning) {
            owner.logger().d(O00000O_2.o0O0oOo0(byteArrayOf(), 183))
            owner.unusedCount++
        } else if (state.isEnded) {

            owner.logger().d(StringCipher.decode(byteArrayOf(), 185))
            // Every fifth finished run goes through an ad before the next spin.
            if (owner.unusedCount == 5) {
                owner.unusedCount = 0
                AdManager.loadAd(O00000O_2.o0O0oOo0(byteArrayOf(), 74), owner.childFragmentManager) { status ->
                    when (status) {
                        // A reward status only tracks an event; the prize itself appears when the
                        // ad closes.
                        AdStatus.REWARD -> {
                            SourceTracker.trackModelEvent()
                        }

                        AdStatus.CLOSE -> {
                            owner.currentPrize?.also {
                                owner.showReward(
                                    it.weight, ChanceGame.instance.rollDelta()
                                )
                            }
                        }

                        // On an ad error, a toast with the kgc string is shown and no reward
                        // appears.
                        AdStatus.ERROR -> {
                            val msg = owner.getString(R.string.kgc)

                            CommentToast.toast(byteArrayOf(), 7, msg, msg)
                        }

                        else -> {}
                    }
                }
            } else {
                // With any count other than 5, the reward shows at once, skipped if currentPrize
                // is null.
                owner.currentPrize?.also {
                    owner.showReward(
                        it.weight, ChanceGame.instance.rollDelta()
                    )
                }
            }
        }
    }
}

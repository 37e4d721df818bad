package app.lottery.handler

import androidx.lifecycle.Observer
import app.ad.listener.AdManager
import app.anim.transition.SourceTracker
import app.animation.flight.state.AnimationState
import app.core.text.StringCipher
import app.core.toast.CommentToast
import app.decimal.settings.ChanceGame
import com.android.oiactsfs.llctsspeed.R
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ooO0OoOo.oOO00oO0.O00000O_2

class LotteryStateObserver<T>(val owner: LotteryFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val state = value as AnimationState
        if (state.isRunning) {
            owner.logger.log(O00000O_2.o0O0oOo0(byteArrayOf(), 183))
            owner.unusedCount++
        } else if (state.isEnded) {

            owner.logger.log(StringCipher.decode(byteArrayOf(), 185))
            // Every fifth finished run goes through an ad before the next spin.
            if (owner.unusedCount == 5) {
                owner.unusedCount = 0
                AdManager.loadAd(O00000O_2.o0O0oOo0(byteArrayOf(), 74), owner.childFragmentManager) { status ->
                    when (status) {
                        AdStatus.ON_REWARDED -> {
                            SourceTracker.trackModelEvent()
                        }

                        AdStatus.ON_CLOSE -> {
                            owner.currentPage?.also {
                                owner.handleSpinRequest(
                                    it.weight, ChanceGame.ensureModel().rollDelta()
                                )
                            }
                        }

                        AdStatus.ON_REWARDED_NET_ERROR -> {
                            val msg = owner.getString(R.string.kgc)

                            CommentToast.show(byteArrayOf(), 7, msg, msg)
                        }

                        else -> {}
                    }
                }
            } else {
                owner.currentPage?.also {
                    owner.handleSpinRequest(
                        it.weight, ChanceGame.ensureModel().rollDelta()
                    )
                }
            }
        }
    }
}

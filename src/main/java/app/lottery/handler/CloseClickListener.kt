/*
 * Runs when an animation ends on the lottery screen: it hides the lucky image and, in auto-lottery
 * mode, closes the result popup by simulating a click on its close view.
 */
package app.lottery.handler

import android.animation.Animator
import android.view.View
import app.anim.transition.AnimationHelper
import com.mc.cpyr.module_lottery.databinding.FragmentLotteryBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class CloseClickListener(val fragment: LotteryFragment) : AnimationHelper.AnimationListener {

    override fun update(f: Float) {}

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        (fragment.binding as FragmentLotteryBinding).luckyImage.visibility = View.INVISIBLE
        if (fragment.isAutoLottery()) {
            (fragment.binding as FragmentLotteryBinding).popupScenesResult.closeView.performClick()
        }
    }
}

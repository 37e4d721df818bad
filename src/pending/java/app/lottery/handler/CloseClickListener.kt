package app.lottery.handler

import android.animation.Animator
import android.view.View
import app.anim.transition.AnimationHelper
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class CloseClickListener(val fragment: LotteryFragment) : AnimationHelper.AnimationListener {

    override fun update(f: Float) {}

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.luckyImage.visibility = View.INVISIBLE
        if (fragment.isAutoLotteryEnabled) {
            fragment.binding.popupScenesResult.closeView.performClick()
        }
    }
}

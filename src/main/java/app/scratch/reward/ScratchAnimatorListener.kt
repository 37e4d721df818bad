/*
 * Acts only when the scratch animation ends: it hides the lottie scratch view and, if the
 * fragment's checkedState is true, fires the scratch button's click handler as if it were tapped.
 */
package app.scratch.reward

import android.animation.Animator
import android.view.View
import app.anim.transition.AnimationHelper.AnimationListener
import com.game.main.module.databinding.ScratchersFragmentBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/**
 * 动画结束时自动处理后续操作
 */
class ScratchAnimatorListener(val fragment: MirorioFragment): AnimationListener{

    override fun onAnimationEnd(animator: Animator) {
        // 隐藏内容区域
        (fragment.binding as ScratchersFragmentBinding).content.lottieScratch.visibility = View.INVISIBLE
        // 开关开启时自动点击关闭按钮
        fragment.apply {
            if (checkedState){
                (binding as ScratchersFragmentBinding).content.btnScratch.performClick()
            }
        }

    }

    /**
     * Start and progress events need no handling; only the end event matters.
     */
    override fun onAnimationStart(animator: Animator) {
    }

    override fun update(value: Float) {
    }
}

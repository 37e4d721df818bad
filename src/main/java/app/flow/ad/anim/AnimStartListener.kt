/*
 * Reports an event through ForceShowRouter's helper each time an animation starts; the end, cancel
 * and repeat callbacks do nothing.
 */
package app.flow.ad.anim

import android.animation.Animator
import app.feature.check.ForceShowRouter
import app.text.TextDecoder

class AnimStartListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        ForceShowRouter.createHelper().report(TextDecoder.decode(byteArrayOf(), 112))
    }

    override fun onAnimationEnd(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}

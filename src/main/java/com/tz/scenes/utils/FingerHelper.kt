/*
 * Places a Lottie animation over a target view inside a container and cancels it when the
 * lifecycle owner is destroyed. Construction registers the helper as an observer. showOver builds
 * and plays a new animation view, positions it relative to the target, remembers it and adds it to
 * the container. removeFromParent detaches a returned view from its parent.
 */
package com.tz.scenes.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.airbnb.lottie.LottieAnimationView

class FingerHelper(
    var imageFolder: String,
    var animationFile: String,
    var loop: Boolean,
    val lifecycleOwner: LifecycleOwner
) : LifecycleObserver {

    /**
     * Holds only the view from the latest showOver call, so earlier views are not cancelled on
     * destroy.
     */
    var animationView: LottieAnimationView? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim(){
        animationView?.cancelAnimation()
    }

    fun showOver(
        group: ViewGroup,
        view: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        size: Float = 60f
    ): View {

        val location1 = IntArray(2)
        val location2 = IntArray(2)
        // The difference of the two window locations gives the target's offset inside the
        // container, which the x and y below are measured from.
        group.getLocationInWindow(location1)
        view.getLocationInWindow(location2)
        val animationView = LottieAnimationView(group.context)
        animationView.setImageAssetsFolder(imageFolder)
        animationView.setAnimation(animationFile)
        if (loop) {
            animationView.repeatCount = -1 //循环执行动画
        }
        animationView.playAnimation()

        this.animationView = animationView

        // size is in dp and the +0.5 rounds to the nearest pixel: with density 2.75 and the
        // default 60, 165.5 truncates to 165.
        val sizeSafeW = (size * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        val sizeSafeH = (size * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

        // The left edge sits at the target's horizontal centre; a target at offset 100 with width
        // 200 gives x = 200 + offsetX.
        animationView.x = (location2[0] - location1[0]).toFloat() + view.width / 2 + offsetX
        // Vertically centred: offset 300, height 200 and size 165 give 300 + 35/2 = 317 (integer
        // division) plus offsetY.
        animationView.y = (location2[1] - location1[1]).toFloat() + (view.height - sizeSafeH) / 2 + offsetY
        val params = ViewGroup.LayoutParams(sizeSafeW, sizeSafeH)
        group.addView(animationView, params)
        return animationView
    }

    /**
     * Null views and views whose parent is not a ViewGroup are left untouched.
     */
    fun removeFromParent(view : View?){
        if(view != null){
            var p = view.parent
            if(p != null && p is ViewGroup){
                p.removeView(view)
            }
        }
    }
}

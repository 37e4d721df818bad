/*
 * Starts an endless scale pulse on a view and ties the pulse to the fragment's view lifecycle,
 * cancelling the animator once that lifecycle reports ON_DESTROY.
 */
package com.game.main.common.ext

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Makes [view] swell and shrink until [fragment]'s view is destroyed. */
fun startBreathAnimation(view: View, fragment: Fragment) {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f)
    ).apply {
        duration = 800L
        repeatCount = ValueAnimator.INFINITE
        // REVERSE combined with INFINITE repeats makes each 800 ms pass run 1 → 1.1 and the next
        // pass run back, so one full breath takes 1.6 s.
        repeatMode = ValueAnimator.REVERSE
        start()
    }
    // viewLifecycleOwner throws while the fragment has no view, so this must be called after the
    // view is created.
    fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) animator.cancel()
    })
}

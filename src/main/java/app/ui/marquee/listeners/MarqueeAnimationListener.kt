/*
 * Tracks marquee in-animations: the start marks the marquee as running, and the end advances
 * messageIndex cyclically, makes sure the next message's view is attached, and clears the running
 * flag.
 */
package app.ui.marquee.listeners

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener(private val marqueeView: MarqueeView<Any>) : Animation.AnimationListener {
  override fun onAnimationStart(animation: Animation) {
    // A new in-animation starting while the previous one still runs is cancelled
    if (marqueeView.isRunning) {
      animation.cancel()
    }
    marqueeView.isRunning = true
  }

  override fun onAnimationEnd(animation: Animation) {
    // Wraps around: with 3 messages, index 2 becomes 3, which resets to 0.
    if (++marqueeView.messageIndex >= marqueeView.messages.size) {
      marqueeView.messageIndex = 0
    }
    val nextView = marqueeView.obtainTextView(marqueeView.messages[marqueeView.messageIndex])
    if (nextView.parent == null) {
      marqueeView.addView(nextView)
    }
    marqueeView.isRunning = false
  }

  override fun onAnimationRepeat(animation: Animation) = Unit
}

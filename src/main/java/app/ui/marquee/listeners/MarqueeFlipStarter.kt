/*
 * Restarts a marquee: clears its views and animation and shows the first message. With more than
 * one message it loads the in and out animations, applies animDuration when hasCustomDuration is
 * set, starts flipping, and hooks MarqueeAnimationListener onto the in animation.
 */
package app.ui.marquee.listeners

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import common.strings.StringDecoder

class MarqueeFlipStarter(
  private val marqueeView: MarqueeView<Any>,
  private val inAnimRes: Int,
  private val outAnimRes: Int
) : Runnable {
  override fun run() {
    val marqueeView = marqueeView
    val inAnimRes = inAnimRes
    val outAnimRes = outAnimRes

    marqueeView.removeAllViews()
    marqueeView.clearAnimation()
    // An absent or empty message list throws a RuntimeException instead of showing nothing.
    if (marqueeView.messages == null || marqueeView.messages.isEmpty()) {
      throw RuntimeException(StringDecoder.decode(byteArrayOf(), 60))
    } else {
      marqueeView.messageIndex = 0
      marqueeView.addView(marqueeView.obtainTextView(marqueeView.messages[0]))
      if (marqueeView.messages.size > 1) {
        val in1 = AnimationUtils.loadAnimation(
          marqueeView.context,
          inAnimRes
        )
        if (marqueeView.hasCustomDuration) {
          in1.duration = marqueeView.animDuration
        }
        marqueeView.inAnimation = in1
        val out = AnimationUtils.loadAnimation(
          marqueeView.context,
          outAnimRes
        )
        if (marqueeView.hasCustomDuration) {
          out.duration = marqueeView.animDuration
        }
        marqueeView.outAnimation = out
        marqueeView.startFlipping()
      }
      // With one message nothing is loaded here, so a listener is attached only if an in animation
      // was set earlier.
      if (marqueeView.inAnimation != null) {
        marqueeView.inAnimation.setAnimationListener(MarqueeAnimationListener(marqueeView))
      }
    }
  }
}

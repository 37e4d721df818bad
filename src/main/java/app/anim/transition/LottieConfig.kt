/*
 * Builds a Lottie view from the configured assets and file, positions it over a source view within
 * a parent, adds it to that parent and returns it.
 */
package app.anim.transition

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.common.strings.SecondaryStringDecoder
import com.airbnb.lottie.LottieAnimationView
import textcodec.runtime.StringDecoder

class LottieConfig(
    @JvmField var imageFolder: String = SecondaryStringDecoder.decode(byteArrayOf(), 235),
    @JvmField var animationFile: String = StringDecoder.decode(byteArrayOf(), 254),
    @JvmField var loop: Boolean = true,
) {
    fun startFlyAnimation(
        parentContainerView: ViewGroup,
        sourceView: View,
        xOffset: Int = 0, yOffset: Int = 0,
        widthDp:Float = 60f,
    ): View {
        // Subtracting the parent's window position from the source's gives the source's offset
        // inside the parent; positions and sizes are only meaningful after layout.
        val animationContainer = IntArray(2)
        val originalPosition = IntArray(2)
        parentContainerView.getLocationInWindow(animationContainer)
        sourceView.getLocationInWindow(originalPosition)

        val lottieView = LottieAnimationView(parentContainerView.context).apply {
            imageAssetsFolder = this@LottieConfig.imageFolder
            setAnimation(this@LottieConfig.animationFile)
            if (this@LottieConfig.loop) repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }

        val widthPx = DimensionUtils.dpToPx(widthDp).toInt()
        // Height reuses widthDp, so the view is square.
        val heightPx = DimensionUtils.dpToPx(widthDp).toInt()
        val containerLayoutParams = ViewGroup.LayoutParams(widthPx, heightPx)

        // The view's left edge lands at the source's horizontal center plus xOffset, not centered
        // on it.
        lottieView.x =
            originalPosition[0].toFloat() - animationContainer[0] + sourceView.width / 2 + xOffset
        // Integer division centers it vertically: parent at window y 100, source at y 300 and 40
        // px tall, and heightPx 90 give 200 + (40 - 90) / 2 = 175.
        lottieView.y =
            originalPosition[1].toFloat() - animationContainer[1] + (sourceView.height - heightPx) / 2 +
                    yOffset
        parentContainerView.addView(lottieView, containerLayoutParams)
        return lottieView
    }
}

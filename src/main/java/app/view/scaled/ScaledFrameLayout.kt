/*
 * A FrameLayout that, when mode is 4 and both design sizes are positive, lays out its first child
 * at a fixed design size and scales it to fill the content width. Otherwise it behaves as a plain
 * FrameLayout. onMeasure derives scale and the container's height from the measured width, and
 * onLayout then applies that scale and centres the child. The fields must therefore be set before
 * the measure pass.
 */
package app.view.scaled

import android.content.Context
import android.widget.FrameLayout
import app.strings.TextDecoder

class ScaledFrameLayout
@JvmOverloads
constructor(
    context: Context,
) : FrameLayout(context, null, 0) {

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 209)
        }
    }

    val scaled: Boolean get() = mode == 4 && designWidth > 0 && designHeight > 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (!scaled) return super.onLayout(changed, left, top, right, bottom)
        getChildAt(0) ?: return
        // the child keeps its design size and is centred over the content area
        val containerW = right - left
        val containerH = bottom - top
        val contentW = containerW - paddingStart - paddingEnd
        val contentH = containerH - paddingTop - paddingBottom
        // Example with no padding: design 720x1280 and content 360x640 give extraW 180 and extraH
        // 320. The child then spans -180..540 by -320..960, a 720x1280 box centred on the content
        // area, which a 0.5 scale about the view's default centre pivot shrinks to fit.
        val extraW = (designWidth - contentW) / 2
        val extraH = (designHeight - contentH) / 2
        val childLeft = paddingStart - extraW
        val childRight = containerW + extraW - paddingEnd
        val childTop = paddingTop - extraH
        val childBottom = containerH + extraH - paddingBottom
        getChildAt(0).scaleX = scale
        getChildAt(0).scaleY = scale
        getChildAt(0).layout(childLeft, childTop, childRight, childBottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!scaled) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        getChildAt(0) ?: return
        val measuredFrameW = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val contentFrameW = measuredFrameW - paddingStart - paddingEnd
        // The scale fits the design width to the content width, e.g. 360 / 720 = 0.5. The height
        // keeps the design aspect, 1280 * 0.5 = 640, plus vertical padding.
        scale = contentFrameW.toFloat() / designWidth
        val contentFrameH = (designHeight * scale).toInt()
        val measuredFrameH = contentFrameH + paddingTop + paddingBottom
        setMeasuredDimension(measuredFrameW, measuredFrameH)
        // In scaled mode the child is measured at its exact design size, and the shrinking happens
        // only through scaleX and scaleY at layout.
        val widthSpec = MeasureSpec.makeMeasureSpec(designWidth, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(designHeight, MeasureSpec.EXACTLY)
        getChildAt(0).measure(widthSpec, heightSpec)
    }

    @JvmField
    var designWidth: Int = 0
    @JvmField
    var designHeight: Int = 0
    @JvmField
    var scale: Float = 1f
    @JvmField
    var mode: Int = 0
}

package lib.widget.text.autosize

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.Observer
import common.display.scale.ScaleSettings

/**
 * Sizes a text view's text by the server's text scale (level 1: 120%, level 2: 140%, else 100%, as the web page zooms)
 * while the view is attached: [baseTextSize] in [textSizeUnit] times [scale].
 */
class AutoSizeHelper(@JvmField val textView: TextView, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    @JvmField
    var baseTextSize = textView.textSize

    @JvmField
    var textSizeUnit = TypedValue.COMPLEX_UNIT_PX

    @JvmField
    var scale = 1f

    private val observer = Observer<ScaleSettings.Scale> {
        scale = when (it.textSize) { 1 -> 1.2f; 2 -> 1.4f; else -> 1f }
        textView.setTextSize(textSizeUnit, baseTextSize * scale)
    }

    fun onAttach() = ScaleSettings.getInstance().currentScale.observeForever(observer)

    fun onDetach() = ScaleSettings.getInstance().currentScale.removeObserver(observer)

    fun setBaseTextSize(value: Float) {
        baseTextSize = value
        textView.setTextSize(textSizeUnit, baseTextSize * scale)
    }
}

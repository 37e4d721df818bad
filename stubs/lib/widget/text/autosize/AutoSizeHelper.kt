package lib.widget.text.autosize

import android.content.Context
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView

/**
 * Stand-in for the auto-size text library's helper (no registry serves it): while its view is attached, sizes the
 * view's text down from the base size so that one line of it fits the view's width.
 */
class AutoSizeHelper(@JvmField val textView: TextView, context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View.OnLayoutChangeListener, TextWatcher {
    private val view get() = textView

    /** The base size, in [textSizeUnit], shown at [scale] times before it is fitted. */
    @JvmField
    var baseTextSize = textView.textSize

    @JvmField
    var textSizeUnit = TypedValue.COMPLEX_UNIT_PX

    @JvmField
    var scale = 1f

    fun onAttach() {
        view.addOnLayoutChangeListener(this)
        view.addTextChangedListener(this)
        fit()
    }

    fun onDetach() {
        view.removeOnLayoutChangeListener(this)
        view.removeTextChangedListener(this)
    }

    fun setBaseTextSize(value: Float) {
        baseTextSize = value
        fit()
    }

    private fun fit() {
        val width = view.width - view.compoundPaddingLeft - view.compoundPaddingRight
        if (width <= 0) return
        val base = TypedValue.applyDimension(textSizeUnit, baseTextSize * scale, view.resources.displayMetrics)
        val textWidth = TextPaint(view.paint).apply { textSize = base }.measureText(view.text.toString())
        val size = if (textWidth > width) base * width / textWidth else base
        if (size != view.textSize) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) = fit()

    override fun afterTextChanged(s: Editable?) = fit()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

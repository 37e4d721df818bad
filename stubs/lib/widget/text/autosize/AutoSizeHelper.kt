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
class AutoSizeHelper(private val view: TextView, context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View.OnLayoutChangeListener, TextWatcher {
    private var baseTextSize = view.textSize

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
        val textWidth = TextPaint(view.paint).apply { textSize = baseTextSize }.measureText(view.text.toString())
        val size = if (textWidth > width) baseTextSize * width / textWidth else baseTextSize
        if (size != view.textSize) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) = fit()

    override fun afterTextChanged(s: Editable?) = fit()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/*
 * A text view that hands its auto-sizing work to an AutoSizeHelper by forwarding attach, detach
 * and base-size changes to it. It also makes its typeface bold while selected and normal again
 * once deselected.
 */
package app.ui.autosize

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import lib.widget.text.autosize.AutoSizeHelper

class AutoSizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    @JvmField
    val sizeHelper = AutoSizeHelper(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout-editor previews skip the helper hooks. Outside edit mode, every attach here is
        // matched by a detach in onDetachedFromWindow under the same check.
        if (!isInEditMode) sizeHelper.onAttach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) sizeHelper.onDetach()
    }

    fun setBaseTextSize(value: Float) {
        sizeHelper.setBaseTextSize(value)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            setTypeface(typeface, Typeface.BOLD)
        } else {
            setTypeface(Typeface.create(typeface, Typeface.NORMAL))
        }
    }
}

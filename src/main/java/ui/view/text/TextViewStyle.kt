package ui.view.text

import android.widget.TextView

/** Text styling helpers: a colour given (not 0) replaces the text colour. */
object TextViewStyle {
    @JvmStatic fun applyTextColor(view: TextView, color: Int) {
        if (color != 0) view.setTextColor(color)
    }
}

package app.battery.charge.screen.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A popup over the charge screen: show() builds it from the layout and its binder; onOpen drops it under an anchor
 * view, close()/dismiss() take it away.
 */
class DialogParams {
    var cancelable = true
    lateinit var context: Context
    var title: CharSequence? = null
    var layoutRes = 0
    var fullscreen = false
    var helpBinder: ContentBinder? = null
    var dismissListener: PopupWindow.OnDismissListener? = null

    private var popup: PopupWindow? = null

    /** Fills the popup's view: the charge screen's help button. */
    interface ContentBinder {
        fun bind(view: View, params: DialogParams)
    }

    fun show() {
        val view = LayoutInflater.from(context).inflate(layoutRes, null)
        helpBinder?.bind(view, this)
        val width = if (fullscreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        popup = PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = cancelable
            setBackgroundDrawable(ColorDrawable(0))
            setOnDismissListener(dismissListener)
        }
    }

    fun isShowing(): Boolean = popup?.isShowing == true

    fun onOpen(anchor: View, x: Int, y: Int) {
        popup?.showAsDropDown(anchor, x, y)
    }

    fun close() = dismiss()

    fun dismiss() {
        popup?.dismiss()
    }
}

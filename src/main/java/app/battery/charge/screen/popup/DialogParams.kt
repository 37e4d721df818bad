package app.battery.charge.screen.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A popup over the charge and charge/lock pages: show()/build() make it from the layout and its binder; onOpen/show
 * drop it under an anchor view, close()/dismiss() take it away. The lock page names the members otherwise.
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

    var layoutId by ::layoutRes
    var onDismissListener by ::helpBinder
    var onShowListener by ::dismissListener
    var focusable = true
    var dimEnabled = true
    var contentView: View? = null

    /** Fills the popup's view: the charge screen's help button. */
    interface ContentBinder {
        fun bind(view: View, params: DialogParams)
    }

    /** The lock page's name for [ContentBinder]. */
    interface ClickBinder : ContentBinder

    fun show() {
        val view = contentView ?: LayoutInflater.from(context).inflate(layoutRes, null)
        helpBinder?.bind(view, this)
        val width = if (fullscreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        popup = PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, focusable).apply {
            isOutsideTouchable = cancelable
            setBackgroundDrawable(ColorDrawable(0))
            setOnDismissListener(dismissListener)
        }
    }

    fun build() = show()

    fun show(anchor: View, x: Int, y: Int) = onOpen(anchor, x, y)

    fun isShowing(): Boolean = popup?.isShowing == true

    fun onOpen(anchor: View, x: Int, y: Int) {
        popup?.showAsDropDown(anchor, x, y)
    }

    fun close() = dismiss()

    fun dismiss() {
        popup?.dismiss()
    }
}

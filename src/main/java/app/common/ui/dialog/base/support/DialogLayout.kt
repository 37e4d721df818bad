package app.common.ui.dialog.base.support

import android.view.ViewGroup

/** Window size of the reward dialogs: full width, as high as the content. */
object DialogLayout {
    fun width() = ViewGroup.LayoutParams.MATCH_PARENT
    fun height() = ViewGroup.LayoutParams.WRAP_CONTENT
}

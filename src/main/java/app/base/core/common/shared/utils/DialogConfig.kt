package app.base.core.common.shared.utils

import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/** Style and width of the reward dialogs: no title, full width. */
object DialogConfig {
    fun style(): Int = DialogFragment.STYLE_NO_TITLE
    fun theme(): Int = WindowManager.LayoutParams.MATCH_PARENT
}

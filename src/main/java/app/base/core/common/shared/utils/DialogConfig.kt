package app.base.core.common.shared.utils

import androidx.fragment.app.DialogFragment

/** Style and theme of the reward dialogs: no title, the app's dialog theme. */
object DialogConfig {
    fun style(): Int = DialogFragment.STYLE_NO_TITLE
    fun theme(): Int = 0
}

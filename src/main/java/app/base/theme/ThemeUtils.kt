package app.base.theme

import android.content.Context
import android.util.TypedValue

/** Theme attributes. */
object ThemeUtils {
    /** The resource that [attr] points at in the context's theme, or 0. */
    @JvmStatic
    fun resolveAttr(context: Context, attr: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.resourceId else 0
    }
}

package app.base.core.inject.component.holder

import android.content.res.Resources

/** The screen's width in pixels, for the money-task dialog's width. */
object ScreenInfo {
    @JvmStatic fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}

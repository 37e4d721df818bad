package app.framework.core.module.di.holder

import android.content.res.Resources

/** The screen's width in pixels, for the withdraw dialog's width. */
object ScreenUtils {
    @JvmStatic fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}

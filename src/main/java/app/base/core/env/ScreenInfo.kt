/*
 * Gives the screen height in pixels from the app context's display metrics; heightPx delegates to
 * getScreenHeight.
 */
package app.base.core.env

import app.di.holder.AppComponentHolder

/** The screen's size in pixels. */
object ScreenInfo {
    @JvmStatic
    fun heightPx(): Int = getScreenHeight()

    @JvmStatic
    fun getScreenHeight(): Int = AppComponentHolder.baseAppComponent.context.resources.displayMetrics.heightPixels
}

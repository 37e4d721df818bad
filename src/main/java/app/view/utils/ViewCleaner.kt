package app.view.utils

import android.view.ViewGroup
import android.webkit.WebView

/** Frees what views inside a layout hold before it is emptied: web views are destroyed. */
object ViewCleaner {
    fun release(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            when (val child = group.getChildAt(i)) {
                is WebView -> child.destroy()
                is ViewGroup -> release(child)
            }
        }
    }
}

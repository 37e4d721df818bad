package app.databinding

import android.view.View
import com.mc.cpyr.lib_common.databinding.DrawableLoader

/**
 * Helper object for background binding operations.
 */
object BackgroundBinder {

    @JvmStatic
    fun bindBackground(view: View, loader: DrawableLoader.LoadMoreCallback) {
        view.background = loader.KEY_COMPARATOR.load()
    }
}

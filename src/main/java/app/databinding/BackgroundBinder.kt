package app.databinding

import android.view.View
import com.mc.cpyr.lib_common.databinding.DrawableLoader

/**
 * Helper object for background binding operations.
 */
object BackgroundBinder {

    @JvmStatic
    fun setBackground(view: View, loader: DrawableLoader.Builder) {
        view.background = loader.build()
    }
}

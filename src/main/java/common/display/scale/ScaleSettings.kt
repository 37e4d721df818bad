package common.display.scale

import lib.lifecycle.ObservableValue

/** The text scale the server picks for news text: level 0 regular, 1 large, 2 extra large. */
class ScaleSettings private constructor() {
    class Scale(val textSize: Int)

    val currentScale = ObservableValue(Scale(0))

    fun scaleOf(level: Int) = Scale(level)

    companion object {
        private val settings by lazy { ScaleSettings() }

        @JvmStatic
        fun getInstance() = settings
    }
}

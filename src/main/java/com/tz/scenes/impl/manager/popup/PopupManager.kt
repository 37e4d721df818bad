/*
 * Keeps one process-wide record of the wall-clock time, in ms, at which a popup last showed; it
 * stays 0 until onPopupShow runs.
 */
package com.tz.scenes.impl.manager.popup

/** When a popup last showed. */
class PopupManager private constructor() {
    var lastShowTime = 0L
        private set

    fun onPopupShow() {
        lastShowTime = System.currentTimeMillis()
    }

    companion object {
        private val manager by lazy { PopupManager() }

        @JvmStatic
        fun getInstance() = manager
    }
}

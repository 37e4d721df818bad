package app.common.base.dialog.host

import app.log.config.LogConfig

/** The SDK's debug output: once shown with debug on, verbose lines are written too. */
class AdDialogHost private constructor() {
    var debugEnabled = false

    fun show() {
        if (debugEnabled) LogConfig.minLevel = 1
    }

    companion object {
        private val holder by lazy { AdDialogHost() }

        @JvmStatic
        fun getInstance() = holder
    }
}

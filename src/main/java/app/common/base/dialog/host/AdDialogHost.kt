package app.common.base.dialog.host

import app.log.config.LogConfig

/** The SDK's debug output: once shown with debug on, verbose lines are written too. */
class AdDialogHost private constructor() {
    var debugEnabled = false

    fun show() {
        if (debugEnabled) LogConfig.minLevel = 1
    }

    /** The debug output under a name (Settings2's config). */
    class Instance(val name: String)

    companion object {
        private val holder by lazy { AdDialogHost() }

        @JvmStatic
        fun create(name: String) = Instance(name)

        @JvmStatic
        fun getInstance() = holder
    }
}

// Part of the vimedia ad SDK stand-in: the SDK's log settings, its console output switch (the stand-in writes no
// SDK log of its own; the switch is kept).
package app.sdk.core.log

class LogSettings private constructor() {
    @Volatile
    var consoleEnabled = false

    companion object {
        private val instance = LogSettings()

        @JvmStatic
        fun getInstance() = instance
    }
}

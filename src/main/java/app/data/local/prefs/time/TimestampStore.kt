package app.data.local.prefs.time

import o0ooooO0.o0.storage.prefs.SettingsStore

/** The charge screen's name for SettingsStore's last exit time. */
class TimestampStore private constructor() {
    fun saveTimestamp(time: Long) = SettingsStore.getInstance().setLastExitTime(time)

    companion object {
        private val holder by lazy { TimestampStore() }

        @JvmStatic
        fun getInstance() = holder
    }
}

package app.bootstrap

import o0ooooO0.o0.storage.prefs.SettingsStore

/** The saved session: the time the user agreed to the terms; valid once that has happened (BaseApplication then starts the SDKs at once). */
class SessionStore(val preparedAt: Long) {
    fun isValid() = preparedAt > 0L

    companion object {
        @JvmStatic
        fun load() = SessionStore(SettingsStore.getInstance().getLastPrepareTime())
    }
}

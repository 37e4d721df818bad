package o0ooooO0.o0.storage.prefs

import android.content.Context
import app.di.holder.AppComponentHolder

/** The app's settings file; the consent dialogs keep the time the user agreed (the "prepare" time) in it. */
class SettingsStore private constructor() {
    private val prefs get() = AppComponentHolder.baseAppComponent.context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    fun getLastPrepareTime(): Long = prefs.getLong("last_prepare_time", 0L)

    fun setLastPrepareTime(time: Long) = prefs.edit().putLong("last_prepare_time", time).apply()

    /** The time the user last closed the charge or charge/lock page. */
    fun setLastExitTime(time: Long) = prefs.edit().putLong("last_exit_time", time).apply()

    companion object {
        private val holder by lazy { SettingsStore() }

        @JvmStatic
        fun getInstance() = holder

        /** Sets the flag named key, as the page closing the charge screen does. */
        @JvmStatic
        fun set(page: androidx.fragment.app.Fragment, key: String) =
            page.requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean(key, true).apply()
    }
}

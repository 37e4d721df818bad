package app.data.local.prefs.time

import android.content.Context
import app.di.holder.AppComponentHolder

/** Keeps the time the user last closed the charge screen. */
class TimestampStore private constructor() {
    private val prefs get() = AppComponentHolder.baseAppComponent.context().getSharedPreferences("settings", Context.MODE_PRIVATE)

    fun saveTimestamp(time: Long) = prefs.edit().putLong("last_exit_time", time).apply()

    companion object {
        private val holder by lazy { TimestampStore() }

        @JvmStatic
        fun getInstance() = holder
    }
}

package com.common.lib.support.tools.prefs

import android.content.Context
import app.storage.PrefsStore

/** The app's settings preferences (PrefsStore's file), as the WeChat receiver reads them. */
object AppPrefs {
    fun getString(context: Context, key: String, defaultValue: String): String = PrefsStore.getString2(key, defaultValue)
}

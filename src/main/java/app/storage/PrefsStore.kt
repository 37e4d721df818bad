/*
 * Wraps one private SharedPreferences file, opened lazily from the application context, with typed
 * put and get helpers. Every write goes through putValue, which uses one shared, lazily created
 * Editor.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import app.codec.text.TextDecoder
import codec.strings.StringDecoder

object PrefsStore {
    /**
     * setting偏好值
     */
    val prefs: SharedPreferences by lazy {
        AppHolder.instance.application.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 116), Context.MODE_PRIVATE)
    }

    /**
     * setting偏好值 - SharedPreferences编辑器
     */
    val editor: SharedPreferences.Editor by lazy { prefs.edit() }

    init {
        // Decoded once on class load; the result is not used
        TextDecoder.decode(byteArrayOf(), 151)
    }

    /**
     * 设置偏好值
     */
    fun <T> putValue(key: String, value: T) {
        // A value of any type other than Int, Long, Boolean, String or Float is silently ignored,
        // but commit still runs.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
        }
        // commit writes synchronously on the calling thread, and its success flag is discarded.
        editor.commit()
    }

    fun getString2(key: String, defValue: String = ""): String {
        // The elvis operator turns a null result into defValue, so callers always get a non-null
        // string.
        return prefs.getString(key, defValue) ?: defValue
    }

    fun getString(key: String) = getString2(key)

    fun putString(key: String, value: String) = putValue(key, value)

    fun getLong2(key: String, defValue: Long): Long {
        return prefs.getLong(key, defValue)
    }
}

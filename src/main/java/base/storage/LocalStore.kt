package base.storage

import app.base.kit.core.storage.kv.KeyValueStore

/** Strings kept on the device, each with the time it was last written. */
object LocalStore {
    class Entry(val value: String, val updateTime: Long)

    private fun timeKey(key: String) = "$key.updateTime"

    fun getString(key: String): String = KeyValueStore.getString(key).orEmpty()

    fun putString(key: String, value: String) {
        KeyValueStore.putString(key, value)
        KeyValueStore.putLong(timeKey(key), System.currentTimeMillis())
    }

    fun getEntry(key: String): Entry? =
        KeyValueStore.getString(key)?.let { Entry(it, KeyValueStore.getLong(timeKey(key), 0L)) }
}

/*
 * Typed reads and writes on MMKV's default instance: each getter returns the stored value, or the
 * given default when the key is absent.
 */
package app.base.kit.core.storage.kv

import com.tencent.mmkv.MMKV

/** The app's key-value store, on MMKV's default instance. */
object KeyValueStore {
    /**
     * Fetched on every access rather than kept, so MMKV must be initialized before the first call.
     */
    private val kv: MMKV get() = MMKV.defaultMMKV()

    fun getInt(key: String, defaultValue: Int) = kv.decodeInt(key, defaultValue)
    fun putInt(key: String, value: Int) = kv.encode(key, value)
    fun getLong(key: String, defaultValue: Long) = kv.decodeLong(key, defaultValue)
    fun putLong(key: String, value: Long) = kv.encode(key, value)
    fun getBoolean(key: String, defaultValue: Boolean) = kv.decodeBool(key, defaultValue)
    fun putBoolean(key: String, value: Boolean) = kv.encode(key, value)
    fun getString(key: String, defaultValue: String? = null): String? = kv.decodeString(key, defaultValue)
    fun putString(key: String, value: String) = kv.encode(key, value)
    /**
     * put and track are aliases that write a Long under the key.
     */
    fun put(key: String, value: Long) = putLong(key, value)
    fun track(key: String, value: Long) = putLong(key, value)
}

package app.data.store.local.kv.core

import app.base.kit.core.storage.kv.KeyValueStore
import app.base.kit.core.storage.kv.Prefs
import java.util.Optional

/** The key-value store as the console reads it: each value read at once, keys made of parts. */
object KvStores {
    fun store() = this

    fun getInt(key: String): Optional<Int> = Optional.of(KeyValueStore.getInt(key, 0))

    fun getLong(key: String, defaultValue: Long): Optional<Long> = Optional.of(KeyValueStore.getLong(key, defaultValue))

    fun buildKey(vararg parts: String) = Prefs.key(*parts)
}

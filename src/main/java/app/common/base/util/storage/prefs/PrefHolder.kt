package app.common.base.util.storage.prefs

import app.base.kit.core.storage.kv.KeyValueStore

/** The key-value store, as the work scheduler reaches it. */
object PrefHolder {
    val store get() = KeyValueStore
}

/*
 * Keeps a count under the key and its set time under "key.time"; set writes both, getRecord reads
 * them back.
 */
package app.base.store

import app.base.kit.core.storage.kv.KeyValueStore

/** Counters kept with the time they were last set. */
object MapUtils {
    class Record(val count: Int, val timeMillis: Long)

    fun getRecord(key: String): Record? {
        /**
         * No stored time (default -1) means never set, which gives null.
         */
        val time = KeyValueStore.getLong("$key.time", -1L)
        return if (time < 0L) null else Record(KeyValueStore.getInt(key, 0), time)
    }

    operator fun set(key: String, count: Int) {
        KeyValueStore.putInt(key, count)
        KeyValueStore.putLong("$key.time", System.currentTimeMillis())
    }
}

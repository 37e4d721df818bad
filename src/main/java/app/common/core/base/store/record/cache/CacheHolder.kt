/*
 * Wraps KeyValueStore reads and writes in RxJava Single, Completable and Maybe, and each store
 * call runs only when the result is subscribed to. An int written through putIntSync also stores
 * the current time under the key plus "_time". getRecord reads that time back to decide whether a
 * record exists, so long entries never show up as records.
 */
package app.common.core.base.store.record.cache

import app.base.kit.core.storage.kv.KeyValueStore
import app.common.core.base.store.record.DisplayRecord
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/** Counts and times kept in the key-value store; an int entry keeps the time it was written as its record. */
class CacheHolder private constructor() {
    fun getIntEntry(key: String?, defaultValue: Int): Single<Int> = Single.fromCallable { getIntSync(key, defaultValue) }
    fun setIntEntry(key: String?, value: Int): Completable = Completable.fromAction { putIntSync(key, value) }
    fun getLongEntry(key: String?, defaultValue: Long): Single<Long> =
        Single.fromCallable { KeyValueStore.getLong(key.orEmpty(), defaultValue) }
    fun setLongEntry(key: String?, value: Long): Completable = Completable.fromAction { KeyValueStore.putLong(key.orEmpty(), value) }

    /**
     * A stored time of 0 counts as never written, and the Maybe then completes empty. Otherwise
     * the record gets id 1, the int under the key (0 if absent) and that time.
     */
    fun getRecord(key: String) = RecordQuery(Maybe.fromCallable {
        val time = KeyValueStore.getLong(key + TIME_SUFFIX, 0L)
        if (time == 0L) null else DisplayRecord(key, 1L, KeyValueStore.getInt(key, 0), time)
    })

    /** The record under a key, if one was written; [toSingle] answers the given one otherwise. */
    class RecordQuery(private val record: Maybe<DisplayRecord>) {
        fun toSingle(defaultRecord: DisplayRecord): Single<DisplayRecord> = record.defaultIfEmpty(defaultRecord)
    }

    companion object {
        private const val TIME_SUFFIX = "_time"
        private val holder by lazy { CacheHolder() }

        @JvmStatic fun getInstance() = holder
        @JvmStatic fun getIntSync(key: String?, defaultValue: Int) = KeyValueStore.getInt(key.orEmpty(), defaultValue)
        /**
         * A null key falls back to the empty string. For example, putIntSync("x", 3) writes "x" =
         * 3 and "x_time" = now.
         */
        @JvmStatic fun putIntSync(key: String?, value: Int) {
            KeyValueStore.putInt(key.orEmpty(), value)
            KeyValueStore.putLong(key.orEmpty() + TIME_SUFFIX, System.currentTimeMillis())
        }
    }
}

package app.base.kit.core.storage.kv

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** Keys made of parts, and the key-value store as Rx calls. */
object Prefs {
    fun key(vararg parts: String) = parts.joinToString("_")

    fun rxStore() = RxStore

    object RxStore {
        fun getLong(key: String, defaultValue: Long): Single<Long> = Single.fromCallable { KeyValueStore.getLong(key, defaultValue) }
        fun putLong(key: String, value: Long): Completable = Completable.fromAction { KeyValueStore.putLong(key, value) }
    }
}

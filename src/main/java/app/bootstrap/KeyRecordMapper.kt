package app.bootstrap

import app.base.kit.core.storage.kv.Prefs
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/** Stores the current time under the record key when none is stored yet (-1). */
class KeyRecordMapper(private val key: String) : Function<Long, CompletableSource> {
    override fun apply(stored: Long): CompletableSource =
        if (stored < 0L) Prefs.rxStore().putLong(key, System.currentTimeMillis()) else Completable.complete()
}

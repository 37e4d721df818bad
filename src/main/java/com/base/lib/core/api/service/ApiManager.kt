package com.base.lib.core.api.service

import app.core.lib.base.data.cache.CacheItem
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable

/** The program's services; the key-value service keeps its values as text in MMKV, the store the cache reads. */
object ApiManager {
    @JvmStatic fun kvService() = KvService
}

object KvService {
    fun saveValue(key: String, value: String): Observable<CacheItem> =
        Observable.fromCallable { MMKV.defaultMMKV().encode(key, value); CacheItem() }
}

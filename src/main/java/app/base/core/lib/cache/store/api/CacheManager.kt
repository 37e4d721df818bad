package app.base.core.lib.cache.store.api

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/** Values cached as text in MMKV under a key, read through a parser; nothing cached (or unparsed) is an error. */
class CacheManager private constructor() {
    fun key(key: String) = Request(key)

    class Request(private val key: String) {
        fun <T : Any> parser(parser: Function<String?, T?>): Single<T> =
            Single.fromCallable { parser.apply(MMKV.defaultMMKV().decodeString(key, null)) ?: throw NoSuchElementException(key) }
    }

    companion object {
        private val shared by lazy { CacheManager() }
        @JvmStatic fun instance() = shared
    }
}

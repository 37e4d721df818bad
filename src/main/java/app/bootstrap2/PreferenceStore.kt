/*
 * Persists a timestamp in the default MMKV instance, reached through a lazily created shared
 * instance.
 */
package app.bootstrap2

import com.tencent.mmkv.MMKV
import support.common.delegate.LazyFactory
import support.strings.StringDecoder

/**
 * 基于 MMKV 的键值存储
 */
class PreferenceStore {
    /**
     * The !! throws if the store is first used before MMKV is initialized.
     */
    val kv: MMKV = MMKV.defaultMMKV()!!

    var timestamp: Long
        get() = kv.decodeLong(StringDecoder.decode(byteArrayOf(), 175), 0L)
        set(value) { kv.encode(StringDecoder.decode(byteArrayOf(), 217), value) }

    companion object {
        val instance: PreferenceStore by LazyFactory.create { PreferenceStore() }
    }
}

/*
 * Wraps the default MMKV instance in a lazily created, process-wide singleton whose creation is
 * synchronized.
 */
package app.storage.kv

import com.tencent.mmkv.MMKV

class KvStore {

    val mmkv: MMKV = MMKV.defaultMMKV()


    companion object {
        private val lazyInstance = lazy { KvStore() }

        fun getInstance(): KvStore = lazyInstance.value
    }
}

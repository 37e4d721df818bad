/*
 * Process-wide wrapper around the default MMKV instance, created on the first getInstance call
 * through Kotlin's synchronized lazy.
 */
package app.store

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    private val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instanceLazy = lazy { MmkvStore() }
        fun getInstance(): MmkvStore = instanceLazy.value
    }

    fun readIntValue(): Int {
        // The key bytes are XOR-chained; unwind them back to front before use.
        val bs = byteArrayOf()
        var i1 = 8
        while (i1 >= 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
            i1--
        }
        bs[0] = (bs[0].toInt() xor 93).toByte()
        // decodeInt returns 0 when nothing is stored under the key.
        return kv.decodeInt(String(bs, Charsets.UTF_8), 0)
    }
}

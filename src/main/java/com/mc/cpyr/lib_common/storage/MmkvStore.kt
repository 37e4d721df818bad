/*
 * Gives one shared holder whose mmkv property returns MMKV's default instance on every read.
 */
package com.mc.cpyr.lib_common.storage

import com.tencent.mmkv.MMKV

/** The common library's MMKV store. */
class MmkvStore private constructor() {
    /**
     * MMKV must be initialised before this is read.
     */
    val mmkv: MMKV get() = MMKV.defaultMMKV()

    companion object {
        private val shared by lazy { MmkvStore() }
        @JvmStatic fun getInstance() = shared
    }
}

/*
 * Keeps one lazily created instance around the default MMKV store and reads the string under the
 * animation URL key, returning an empty string when it is unset.
 */
package app.battery.cache

import com.tencent.mmkv.MMKV

class AnimUrlStore private constructor() {

    val mmkv: MMKV = MMKV.defaultMMKV()

    val kv: MMKV get() = mmkv

    fun getAnimUrl(): String = mmkv.decodeString("app:battery:anim:url", "")

    companion object {
        private val instanceLazy = lazy { AnimUrlStore() }

        @get:JvmName("instance")
        val instance: AnimUrlStore get() = instanceLazy.value

        fun getInstance(): AnimUrlStore = instanceLazy.value
    }
}

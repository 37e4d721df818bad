package app.common.base.kit.storage.kv

import com.tencent.mmkv.MMKV

/** The app's key-value flags. */
object MapUtils {
    fun putBoolean(key: String, value: Boolean) = MMKV.defaultMMKV().encode(key, value)
}

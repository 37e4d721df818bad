/*
 * Parses one ad parameter from AdParamsHolder's params map as a float.
 */
package app.ads.config

import util.text.StringDecoder

object FloatConfig {
    val instance get() = this

    /** 读取浮点参数，无法解析时返回默认值 */
    fun getFloat(default: Float = 1f): Float {
        // An absent map or key yields an empty string, which toFloatOrNull rejects.
        return getString(StringDecoder.decode(byteArrayOf(), 117)).toFloatOrNull() ?: default
    }

    fun getString(key: String): String {
        return AdParamsHolder.getParamsMap()?.get(key) ?: ""
    }
}

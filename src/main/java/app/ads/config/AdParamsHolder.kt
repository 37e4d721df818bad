/*
 * Gives read access to the params map of the current RemoteConfig. Every accessor ends in
 * getGgConfig, which fetches the auto config from AppConfigManager and unwraps its data without
 * caching, so a missing config yields null, or an empty string from getParam.
 */
package app.ads.config

import app.config.model.AppConfigManager
import app.network.sync.ApiResponse as ConfigResult

/**
 * 广告参数访问入口
 */
object AdParamsHolder {
    val instance get() = this

    @JvmField
    var TAG: String

    // 逐字节异或解码
    init {
        val bytes = byteArrayOf()
        // Runs from the end so each byte is XORed with its still-unchanged predecessor; index 0
        // has no predecessor and takes a fixed key instead.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (152.toByte().toInt() xor bytes[0].toInt()).toByte()
        TAG = String(bytes, Charsets.UTF_8)
    }

    /** 获取参数原始值 */
    fun getParam(key: String): String {
        return getParamsMap()?.get(key) ?: ""
    }

    @get:JvmName("paramsMap")
    val paramsMap: Map<String, String>? get() = getParamsMap()

    /** 获取参数 Map */
    @Synchronized
    fun getParamsMap(): Map<String, String>? {
        return getGgConfig()?.params
    }

    @get:JvmName("remoteConfigValue")
    val remoteConfig: RemoteConfig? get() = getGgConfig()

    fun getRemoteConfig(): RemoteConfig? = getGgConfig()

    fun getGgConfig(): RemoteConfig? {
        val result: ConfigResult<RemoteConfig>? = AppConfigManager.get().getAutoConfig()
        return result?.data
    }
}

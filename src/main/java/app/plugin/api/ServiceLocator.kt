package app.plugin.api

import app.plugin.api.callback.Callback
import app.support.text.codec.internal.TextDecoder

/**
 * 服务定位器
 */
class ServiceLocator {
    companion object FACTORY {

        private val instance by lazy { ServiceLocator() }

        // Decodes a string when the class loads; the result is not kept
        init {
            TextDecoder.decode(byteArrayOf(), 235)
        }

        fun get(): ServiceLocator {
            return instance
        }
    }

    var label = TextDecoder.decode(byteArrayOf(), 95)

    var registry: Callback? = null

    /**
     * 服务配置
     */
    var options: ServiceOptions? = null
}

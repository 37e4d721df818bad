// Part of the vimedia ad SDK stand-in: the SDK's ad config, read from the app's ad position list
// (resource vimedia/adconfig.txt) in place of the vendor's config server. The config listeners hear each
// (re)read; the channel (MM) config and the buy channel that callbacks wait for come from the vendor's
// servers, which the stand-in has none of, so mmConfig stays empty and the callbacks are only kept.
package app.sdk.vendor.config.store

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.CopyOnWriteArrayList

class ConfigStore private constructor() {

    /** Hears the result of each config read. */
    interface ConfigResultListener {
        fun onConfigResult(type: CFGTYPE, code: CFGCODE)
    }

    /** Hears the buy channel once the vendor reports it. */
    interface ConfigCallback {
        fun onResult(key: String?, value: String?)
    }

    var adConfig: ADConfig? = javaClass.classLoader?.getResourceAsStream(CONFIG)?.use {
        ADConfig.parse(it.reader().readText())
    }
        set(value) {
            field = value
            configListeners.forEach { it.onConfigResult(CFGTYPE.CTYPE_AD, if (value != null) CFGCODE.SUCCESS else CFGCODE.FAIL_CONFIG_ERROR) }
        }

    val mmConfig: String? = null

    val configListeners = CopyOnWriteArrayList<ConfigResultListener>()

    val callbacks = CopyOnWriteArrayList<ConfigCallback>()

    fun addCallback(callback: ConfigCallback) {
        callbacks.addIfAbsent(callback)
    }

    companion object {
        const val CONFIG = "vimedia/adconfig.txt"
        private val store by lazy { ConfigStore() }

        @JvmStatic
        fun getInstance(): ConfigStore = store
    }
}

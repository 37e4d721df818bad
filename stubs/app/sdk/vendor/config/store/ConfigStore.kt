// Part of the vimedia ad SDK stand-in: the SDK's ad config, read from the app's ad position list
// (resource vimedia/adconfig.txt) and its MM key-value config (vimedia/mmconfig.txt) in place of the vendor's
// config server. The config listeners hear each read of the ad config. The buy channel that callbacks wait for
// comes from the vendor's servers, which the stand-in has none of, so the callbacks are only kept.
package app.sdk.vendor.config.store

import app.settings.remote.store.source.CloseClickListener
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.config.ADConfig
import java.util.Properties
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

    val configListeners = CopyOnWriteArrayList<ConfigResultListener>()

    val callbacks = CopyOnWriteArrayList<ConfigCallback>()

    var adConfig: ADConfig? = javaClass.classLoader?.getResourceAsStream(CONFIG)?.use {
        ADConfig.parse(it.reader().readText())
    }
        set(value) {
            field = value
            configListeners.forEach { it.onConfigResult(CFGTYPE.CTYPE_AD, if (value != null) CFGCODE.SUCCESS else CFGCODE.FAIL_CONFIG_ERROR) }
        }

    /** The SDK's MM config: key=value lines of resource vimedia/mmconfig.txt, none when the app ships none. */
    var rootConfig: CloseClickListener? = javaClass.classLoader?.getResourceAsStream(MM_CONFIG)?.use {
        val values = Properties().apply { load(it.reader()) }
        object : CloseClickListener {
            override fun getString(key: String, default: String): String = values.getProperty(key, default)
        }
    }

    val mmConfig get() = rootConfig

    fun config() = adConfig

    fun addCallback(callback: ConfigCallback) {
        callbacks.addIfAbsent(callback)
    }

    companion object {
        const val CONFIG = "vimedia/adconfig.txt"
        const val MM_CONFIG = "vimedia/mmconfig.txt"
        private val store by lazy { ConfigStore() }

        @JvmStatic
        fun getInstance(): ConfigStore = store
    }
}

// Part of the vimedia ad SDK stand-in: the SDK's ad config, read from the app's ad position list
// (resource vimedia/adconfig.txt) and its MM key-value config (vimedia/mmconfig.txt) in place of the vendor's config server.
package app.sdk.vendor.config.store

import app.settings.remote.store.source.CloseClickListener
import com.vimedia.core.kinetic.config.ADConfig
import java.util.Properties

class ConfigStore private constructor() {

    var adConfig: ADConfig? = javaClass.classLoader?.getResourceAsStream(CONFIG)?.use {
        ADConfig.parse(it.reader().readText())
    }

    /** The SDK's MM config: key=value lines of resource vimedia/mmconfig.txt, none when the app ships none. */
    var rootConfig: CloseClickListener? = javaClass.classLoader?.getResourceAsStream(MM_CONFIG)?.use {
        val values = Properties().apply { load(it.reader()) }
        object : CloseClickListener {
            override fun getString(key: String, default: String): String = values.getProperty(key, default)
        }
    }

    companion object {
        const val CONFIG = "vimedia/adconfig.txt"
        const val MM_CONFIG = "vimedia/mmconfig.txt"
        private val store by lazy { ConfigStore() }

        @JvmStatic
        fun getInstance(): ConfigStore = store
    }
}

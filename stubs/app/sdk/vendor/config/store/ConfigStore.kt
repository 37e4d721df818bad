// Part of the vimedia ad SDK stand-in: the SDK's ad config, read from the app's ad position list
// (resource vimedia/adconfig.txt) in place of the vendor's config server.
package app.sdk.vendor.config.store

import com.vimedia.core.kinetic.config.ADConfig

class ConfigStore private constructor() {

    var adConfig: ADConfig? = javaClass.classLoader?.getResourceAsStream(CONFIG)?.use {
        ADConfig.parse(it.reader().readText())
    }

    companion object {
        const val CONFIG = "vimedia/adconfig.txt"
        private val store by lazy { ConfigStore() }

        @JvmStatic
        fun getInstance(): ConfigStore = store
    }
}

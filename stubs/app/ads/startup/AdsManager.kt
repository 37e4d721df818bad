// Part of the vimedia ad SDK stand-in: the SDK's start. It keeps the application, reads the ad config
// (ConfigStore) and sets the SDK state ready (RetryClickListener).
package app.ads.startup

import android.app.Application
import app.platform.vendor.sdk.state.RetryClickListener
import app.sdk.vendor.config.store.ConfigStore

class AdsManager private constructor() {
    var application: Application? = null
        private set

    fun init(application: Application) {
        this.application = application
        ConfigStore.getInstance()
        RetryClickListener.getInstance().ready = true
    }

    companion object {
        private val holder by lazy { AdsManager() }

        @JvmStatic
        fun getInstance(): AdsManager = holder
    }
}

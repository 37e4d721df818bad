package app.config.model

import app.ads.config.RemoteConfig
import app.network.sync.ApiResponse
import lib.lifecycle.ObservableValue
import sdk.data.remote.api.auth.AuthResponse

/**
 * The remote config as the app keeps it: the last auto config answer, which the ad params read. No config
 * source is in the build yet, so a request is fulfilled only when an answer is already held.
 */
class AppConfigManager private constructor() {
    val autoConfigLiveData = ObservableValue<ApiResponse<RemoteConfig>?>()

    /** The config server's auth answer for the news SDK (AdStateObserver reads it). */
    val configData = ObservableValue<ApiResponse<AuthResponse>?>()

    fun getAutoConfig(): ApiResponse<RemoteConfig>? = autoConfigLiveData.current()

    fun requestAutoConfig(force: Boolean): Boolean = getAutoConfig()?.data != null

    fun requestConfig(force: Boolean): Boolean = requestAutoConfig(force)

    companion object {
        private val instance by lazy { AppConfigManager() }

        fun get() = instance

        @JvmName("sharedInstance")
        fun getInstance() = instance

        fun getConfigs() = instance
    }
}

package app.config.model

import app.ads.config.RemoteConfig
import app.config.impl.coroutine.AppConfigImpl
import app.network.sync.ApiResponse
import lib.lifecycle.ObservableValue
import sdk.data.remote.api.auth.AuthResponse

/**
 * The remote config as the app keeps it: the config timers ask the config server through [AppConfigService]; the
 * last auto config answer, which the ad params read, is published to its observers.
 */
class AppConfigManager private constructor() {
    private val service: AppConfigService = AppConfigImpl()

    val autoConfigLiveData = ObservableValue<ApiResponse<RemoteConfig>?>()

    /** The config server's auth answer for the news SDK (AdStateObserver reads it). */
    val configData = ObservableValue<ApiResponse<AuthResponse>?>()

    fun getAutoConfig(): ApiResponse<RemoteConfig>? = autoConfigLiveData.current()

    /**
     * Asks the server for the config (the first, unforced request publishes the saved one first); a good answer is
     * saved and published, a failed one only while no config is held. True when the server answered a config.
     */
    suspend fun requestAutoConfig(force: Boolean): Boolean {
        if (!force && getAutoConfig()?.data == null) {
            service.readConfig()?.takeIf { it.data != null }?.let { autoConfigLiveData.set(it) }
        }
        val answer = service.getConfig()
        val ok = answer.isSuccess() && answer.data != null
        if (ok) service.writeConfig(answer)
        if (ok || getAutoConfig()?.data == null) autoConfigLiveData.set(answer)
        return ok
    }

    suspend fun requestConfig(force: Boolean): Boolean = requestAutoConfig(force)

    companion object {
        private val instance by lazy { AppConfigManager() }

        fun get() = instance

        @JvmName("sharedInstance")
        fun getInstance() = instance

        fun getConfigs() = instance
    }
}

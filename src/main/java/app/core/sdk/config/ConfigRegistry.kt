package app.core.sdk.config

import app.host.HostContext

/** The host config that the start registered. */
object ConfigRegistry {
    @Volatile var current: HostContext? = null
        private set

    fun register(config: HostContext) {
        current = config
    }
}

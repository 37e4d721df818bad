package app.proxy.startup

import app.host.HostContext

/** Hands the host config to the proxy module at start. */
object ProxyStarter {
    @Volatile var config: HostContext? = null

    fun start(config: HostContext) {
        this.config = config
    }

    fun initialize(config: HostContext) = start(config)
}

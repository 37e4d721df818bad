/*
 * Gives PluginHost a shared fallback. defaults returns the single Defaults instance, and its get()
 * always returns the same NoOpHost, which needs no overrides because the interface declares no
 * members.
 */
package app.plugin.api

interface PluginHost {

    companion object {
        val defaults: Defaults
            get() = Defaults.INSTANCE
    }

    class Defaults {
        fun get(): PluginHost = noOpHost

        companion object {
            @JvmField
            val INSTANCE = Defaults()

            /**
             * Shared implementation that does nothing.
             */
            @JvmField
            val noOpHost: PluginHost = NoOpHost()
        }

        class NoOpHost : PluginHost
    }
}

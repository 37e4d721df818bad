package app.plugin.api

interface PluginHost {

    companion object {
        val defaults: Defaults
            get() = Defaults.INSTANCE
    }

    class Defaults {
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

package core.kit.common.base.config

import lib.lifecycle.ObservableValue

/** App-wide signal that the configuration changed; the main screen rebuilds its tabs on each value. */
class ConfigCenter : ObservableValue<Boolean>() {
    companion object {
        @JvmStatic
        val instance: ConfigCenter by lazy { ConfigCenter() }
    }
}

package app.tool.debug.plugin.host

import app.plugin.api.AppInstallPopupScenes

/** The plugin as the host sees it, through the plugin proxy: whether it is loaded, its version and name. */
class HostSettings private constructor() {
    fun isPluginLoaded() = AppInstallPopupScenes.isReady

    fun pluginInfo() = if (isPluginLoaded()) PluginInfo(AppInstallPopupScenes.getVersion(), AppInstallPopupScenes.getName()) else null

    class PluginInfo(val version: String, private val name: String) {
        fun buildInfo() = name
    }

    companion object {
        val instance = HostSettings()
    }
}

/*
 * Forwards each PluginApi member to a plugin that ServiceFinder looks up again on every call, so
 * no plugin reference is cached here. When no plugin is found, members without a result do
 * nothing, isReady and checkActivity return false, getVersion and getName return an empty string,
 * host falls back to PluginHost.defaults, and launch and navigate start the intent themselves.
 */
package app.plugin.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.navigation.ServiceFinder
import strings.codec.StringDecoder

object AppInstallPopupScenes : PluginApi {
    private fun findPlugin(): PluginApi? {
        return ServiceFinder.findService(StringDecoder.decode(byteArrayOf(), 147)) as PluginApi?
    }

    override fun launch(context: Context, intent: Intent) {
        val plugin = findPlugin()
        if (!(plugin == null)) plugin.launch(context, intent) else {
            // Android needs FLAG_ACTIVITY_NEW_TASK when a context that is not an Activity starts
            // an activity, so the flag is set only in that case.
            if (!(context is Activity)) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun copy() {
        val plugin = findPlugin()
        if (!(plugin == null)) plugin.copy()
    }

    override fun getVersion(): String {
        val plugin = findPlugin();

        // A found plugin that reports a null version also yields an empty string.
        return if (plugin != null) plugin.getVersion() ?: "" else ""
    }

    override fun addCallback(callback: AdapterType) {
        val plugin = findPlugin();

        if (plugin != null) plugin.addCallback(callback)
    }

    override val isReady: Boolean get() = findPlugin()?.isReady ?: false

    override fun removeCallback(callback: AdapterType) {
        findPlugin()?.removeCallback(callback);
    }

    override fun checkActivity(activity: Activity): Boolean {
        return findPlugin()?.checkActivity(activity) ?: false
    }

    override fun navigate(context: Context, intent: Intent) {
        val plugin = findPlugin()
        if (plugin != null) plugin.navigate(context, intent) else {
            // Same fallback as launch: a context that is not an Activity needs the new-task flag
            // before startActivity.
            if (!(context is Activity)) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun begin() {
        findPlugin()?.begin();
    }

    override val host: PluginHost
        get() {
            // Null both when no plugin is found and when the plugin's host is null, and either
            // case takes the defaults below.
            val begin = findPlugin()?.host;

            return begin ?: PluginHost.defaults.get();
        }

    override fun release() {
        findPlugin()?.release();
    }

    override fun setup(context: Context) {
        findPlugin()?.setup(context)
    }

    override fun getName(): String {
        val plugin = findPlugin();

        return if (plugin != null) plugin.getName() ?: "" else ""
    }
}

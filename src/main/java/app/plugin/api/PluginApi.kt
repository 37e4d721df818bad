/*
 * Declares what a plugin exposes: name and version strings, its PluginHost, paired add and remove
 * methods for AdapterType listeners, a ready flag, and Android context, intent and activity hooks,
 * plus begin and release.
 */
package app.plugin.api

import android.app.Activity
import android.content.Context
import android.content.Intent

interface PluginApi {

    fun getName(): String

    fun getVersion(): String

    val host: PluginHost

    fun addCallback(listener: AdapterType)

    val isReady: Boolean

    fun copy()

    fun removeCallback(listener: AdapterType)

    fun setup(context: Context)

    fun navigate(context: Context, intent: Intent)

    fun checkActivity(activity: Activity): Boolean

    fun launch(context: Context, intent: Intent)

    fun begin()

    fun release()
}

package app.plugin.api

import android.app.Activity
import android.content.Context
import android.content.Intent

interface PluginApi {

    val name: String

    val version: String

    val host: PluginHost

    fun addCallback(listener: ConfigListener)

    fun isReady(): Boolean

    fun reset()

    fun removeCallback(listener: ConfigListener)

    fun init2(context: Context)

    fun startIntent(context: Context, intent: Intent)

    fun canHandle(activity: Activity): Boolean

    fun launch(context: Context, intent: Intent)

    fun refresh()

    fun release()
}

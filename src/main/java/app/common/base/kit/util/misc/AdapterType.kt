package app.common.base.kit.util.misc

import android.content.Context

/** Small helpers of the device's settings: the locale the app runs in (language and country, e.g. en_US). */
object AdapterType {
    @JvmStatic
    fun localeOf(context: Context): String = context.resources.configuration.locales[0].toString()
}

/*
 * Reads a manifest application meta-data value by key as text; read is an alias of getString.
 */
package app.base.util

import android.content.Context
import android.content.pm.PackageManager

/** Values from the manifest's application meta-data. */
object AppConfig {
    /**
     * No meta-data bundle or no such key gives defaultValue; other value types give their toString
     * text.
     */
    fun getString(context: Context, key: String, defaultValue: String): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString() ?: defaultValue

    fun read(context: Context, key: String, defaultValue: String): String = getString(context, key, defaultValue)
}

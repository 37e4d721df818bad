/*
 * Reads a value from ConfigStore at a fixed path on each call, and returns the fallback when the
 * read gives null.
 */
package app.plugin.api

import android.content.Context
import java.util.concurrent.Callable
import app.base.util.AppConfig as ConfigStore

open class ContextStringCallable(
    protected val context: Context,
    private val path: String,
    private val fallbackValue: String
) : Callable<String> {
    override fun call(): String {
        return ConfigStore.read(context, path, fallbackValue) ?: fallbackValue
    }
}

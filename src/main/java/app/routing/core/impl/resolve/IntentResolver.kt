/*
 * Maps a context and an intent to an integer result, with a separate default resolution.
 */
package app.routing.core.impl.resolve

import android.content.Context
import android.content.Intent

interface IntentResolver {
    /**
     * 解析 Intent 为对应处理方式
     */
    fun resolve(context: Context, intent: Intent): Int

    fun resolveDefault(context: Context, intent: Intent): Int
}

/*
 * Resolves ConfigStore's root config and pushes a Result2 onto the secondary stack. Code 0 carries
 * the resolved value, and code 1 carries the exception message when resolving fails or rootConfig
 * is null.
 */
package ad.config.helper

import app.ad.core.actions.RequestBuilder
import app.library.model.Result2
import app.sdk.vendor.config.store.ConfigStore
import app.util.text.codec.strings.TextDecoder

suspend fun ConfigHelper.loadConfig() {
    val adKey = try {
        val config = ConfigStore.getInstance().rootConfig
        Result2(0, TextDecoder.decode(byteArrayOf(), 25), resolveConfig(config!!))
    } catch (e: Exception) {
        e.printStackTrace()
        Result2(1, e.message)
    }
    RequestBuilder.getInstance().secondaryStack.push(adKey)
}

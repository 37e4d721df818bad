// Part of the vimedia ad SDK stand-in: the SDK's compatibility layer; the stand-in has none to start and
// keeps the options it was started with.
package app.platform.vendor.sdk.config

import android.content.Context

object LegacyHelper {
    var options: InitOptions? = null
        private set

    @JvmStatic
    fun init(context: Context, options: InitOptions) {
        this.options = options
    }
}

// Part of the vimedia ad SDK stand-in: the SDK's debug log.
package app.sdk.log

import android.util.Log

object AdLog {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}

// Stand-in: the ad kit's logger (com.adkit, not served), over android.util.Log.
package com.adkit.common.util

import android.util.Log

object AppLogger {
    @JvmStatic
    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }
}

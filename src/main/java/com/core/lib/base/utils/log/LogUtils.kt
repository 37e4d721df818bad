/*
 * Hands out tagged loggers that write debug messages to Android's Log.
 */
package com.core.lib.base.utils.log

import android.util.Log

object LogUtils {
    class Logger(private val tag: String) {
        fun d(message: String) = Log.d(tag, message)
    }

    /**
     * Each call makes a new Logger.
     */
    @JvmStatic fun getLogger(tag: String) = Logger(tag)
}

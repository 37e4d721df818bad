package app.support.kit.base.module.log

import android.util.Log

/** Tagged loggers over android.util.Log. */
object Logs {
    class Logger(private val tag: String) {
        fun d(message: String) = Log.d(tag, message)
        fun log(message: String) = Log.d(tag, message)
    }

    @JvmStatic fun tag(tag: String) = Logger(tag)
}

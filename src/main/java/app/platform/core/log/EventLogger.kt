package app.platform.core.log

import app.base.common.lib.logging.api.VLog

/** Logs a page's event lines under their tag. */
object EventLogger {
    fun log(tag: String, message: String) = VLog.scoped(tag).d(message)

    fun report(tag: String, message: String) = log(tag, message)
}

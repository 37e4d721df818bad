package monitor.core.event.listener

import app.base.common.lib.logging.api.VLog

/** Reports a failure that the program caught and went on from, to the program's log. */
object RefreshListener {
    @JvmStatic
    fun report(message: String?, throwable: Throwable) = VLog.report(throwable, message.orEmpty())
}

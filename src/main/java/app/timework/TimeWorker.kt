package app.timework

import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.ad.core.handlers.AbstractFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ooO0OoOo.oOO00oO0.O00000O_2

class TimeWorker : AbstractFlags() {
    override suspend fun subscribe(): Boolean {
        LoggerFactory.logMessage(O00000O_2.o0O0oOo0(byteArrayOf(), 21))
        GlobalScope.launch(Dispatchers.IO) {
            try {
                WorkScheduler.schedule()
            } catch (e: LinkageError) {
                // WorkScheduler's and TimeKeys' tags are decoded inline from hidden strings that are empty here, so they can't load.
                LoggerFactory.logException(e, "time work not scheduled")
            }
        }
        return true
    }

    override fun isEnabled(): Boolean = false
    override fun timeoutFor(attempt: Int): Long = 0L
}

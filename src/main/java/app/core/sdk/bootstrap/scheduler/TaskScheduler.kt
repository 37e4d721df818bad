/*
 * Holds three start flags. start sets started and logs the other two, which NetworkObserver and
 * ReadyObserver copy from the values they observe.
 */
package app.core.sdk.bootstrap.scheduler

import androidx.lifecycle.Observer
import app.base.common.lib.logging.api.VLog

/** The start's task state: started, network present, host consent given. */
object TaskScheduler {
    /**
     * Volatile, so writes made by observers on other threads are seen when start reads them.
     */
    @Volatile var started = false
    @Volatile var networkAvailable = false
    @Volatile var ready = false

    fun start() {
        started = true
        VLog.tag("bootstrap").info("tasks started, network $networkAvailable, ready $ready")
    }
}

/**
 * Mirrors each network value into TaskScheduler.networkAvailable; only the latest value is kept.
 */
object NetworkObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        TaskScheduler.networkAvailable = value
    }
}

object ReadyObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        TaskScheduler.ready = value
    }
}

package base.service.monitor.progress

import lib.lifecycle.ObservableValue

/** A progress value held for the app; the news Registry touches it when it is made. */
class ProgressTracker private constructor() {
    val progress = ObservableValue<Int>()

    companion object {
        private val tracker by lazy { ProgressTracker() }

        @JvmStatic
        fun getInstance() = tracker
    }
}

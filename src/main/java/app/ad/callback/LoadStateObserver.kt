package app.ad.callback

import com.vellafen.apiimpl.ad.entity.AdStatus

/** Applies one posted state to its callback on the main thread: marks what happened, then hands the state on. */
class LoadStateObserver(private val status: AdStatus, private val callback: BaseAdCallback, private val reason: String) {
    fun accept(run: Boolean) {
        if (!run) return
        when (status) {
            AdStatus.LOAD_SUCCESS -> { callback.loaded.set(true); callback.finished.set(true) }
            AdStatus.LOAD_FAILED -> { callback.failed.set(true); callback.finished.set(true) }
            AdStatus.SHOW_SUCCESS -> callback.shown.set(true)
            AdStatus.CLICK -> callback.clicked.set(true)
            AdStatus.REWARD -> callback.rewarded.set(true)
            AdStatus.ERROR -> callback.errored.set(true)
            else -> {}
        }
        callback.setStatus(status, reason)
    }
}

/** Runs a posted state on the main thread. */
class LoadMoreCallback(private val observer: LoadStateObserver) : Runnable {
    override fun run() = observer.accept(true)
}

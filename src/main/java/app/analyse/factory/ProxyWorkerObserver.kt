package app.analyse.factory

import app.network.sync.ApiResponse
import app.core.config.log.window.RefreshScheduler
import com.vellafen.api.manager.worker.ProxyWorker
import ooO0OoOo.oOO0OO00.oO0OO0O
import java.util.concurrent.TimeUnit

object ProxyWorkerObserver : oO0OO0O<ApiResponse<*>?> {
    override fun onChanged(value: ApiResponse<*>?) {
        ProxyWorker.enqueueDelayed(
            RefreshScheduler::class.java,
            TimeUnit.SECONDS.toMillis(5)
        )
    }
}

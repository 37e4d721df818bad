/*
 * Reacts to every change of the observed API response, null included, by asking ProxyWorker to run
 * RefreshScheduler after a five-second delay.
 */
package app.analyse.factory

import app.network.sync.ApiResponse
import app.core.config.log.window.RefreshScheduler
import com.vellafen.api.manager.worker.ProxyWorker
import androidx.lifecycle.Observer
import java.util.concurrent.TimeUnit

object ProxyWorkerObserver : Observer<ApiResponse<*>?> {
    override fun onChanged(value: ApiResponse<*>?) {
        ProxyWorker.enqueueDelayed(
            RefreshScheduler::class.java,
            TimeUnit.SECONDS.toMillis(5)
        )
    }
}

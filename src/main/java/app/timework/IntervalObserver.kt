/*
 * Turns each remote-config response into a scheduling interval: the configB caption text is read
 * as seconds, stored on WorkScheduler as milliseconds, and scheduling is rerun.
 */
package app.timework

import androidx.lifecycle.Observer
import app.ads.config.RemoteConfig
import app.network.sync.ApiResponse

object IntervalObserver : Observer<ApiResponse<RemoteConfig?>?> {
    override fun onChanged(value: ApiResponse<RemoteConfig?>?) {
        // A null response, null data or null configB leaves the interval unchanged; text that does
        // not parse falls back to 86400 seconds, which becomes 86400000 ms.
        val configB = value?.data?.configB ?: return
        val sec = configB.captionText
            .toLongOrNull() ?: 86400L

        WorkScheduler.intervalMillis = sec * 1000
        WorkScheduler.schedule()
    }
}

package app.data.store.sdk.info

import app.ad.core.SharedState

/** The ad SDK's state as the console shows it: whether its start has run, and its debug switch. */
object SdkStatus {
    fun snapshot() = Snapshot(SharedState.getInstance().isReady.value == true, SharedState.getInstance().enabled)

    class Snapshot(private val ready: Boolean, private val debug: Boolean) {
        fun summary() = "$ready,$debug"
    }
}

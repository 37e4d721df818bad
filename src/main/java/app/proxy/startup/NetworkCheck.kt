package app.proxy.startup

import app.core.sdk.bootstrap.monitor.network.core.ConnectivityMonitor

/** Whether the device has a network now, as the connectivity monitor keeps it. */
object NetworkCheck {
    fun isNetworkAvailable() = ConnectivityMonitor.getInstance().state.current() == true
}

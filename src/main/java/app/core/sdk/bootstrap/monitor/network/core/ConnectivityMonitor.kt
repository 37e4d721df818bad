/*
 * Keeps a shared connectivity flag. It reads the active network once at creation, and after that
 * the system's default-network callback sets it on each gain or loss. There is one instance, made
 * lazily from the application.
 */
package app.core.sdk.bootstrap.monitor.network.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.storage.AppHolder
import lib.lifecycle.ObservableValue

/** Whether the device has a network, kept up to date from the system's default-network callback. */
class ConnectivityMonitor private constructor(context: Context) {
    val state = ObservableValue<Boolean>()

    init {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Seeds the value before any callback arrives, so it is false when no network is active at
        // creation.
        state.set(manager.activeNetwork != null)
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            // onAvailable and onLost are called on a system callback thread, not the caller's.
            override fun onAvailable(network: Network) = state.set(true)
            override fun onLost(network: Network) = state.set(false)
        })
    }

    companion object {
        /**
         * Created on the first getInstance call, which also registers the callback.
         */
        private val shared by lazy { ConnectivityMonitor(AppHolder.application) }

        fun getInstance() = shared
    }
}

package app.core.sdk.bootstrap.remote

import androidx.lifecycle.Observer
import app.base.common.lib.logging.api.VLog
import lib.lifecycle.ObservableValue

/** The remote on/off switch of the SDK features; off until the remote side turns it on. */
object RemoteSwitch {
    private val state = ObservableValue(false)

    fun state() = state
}

object RemoteSwitchObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        VLog.tag("bootstrap").info("remote switch $value")
    }
}

package com.mc.cpyr.lib_common.config

import app.ad.core.SharedState

/** Whether the ad SDK is ready (the shared ad state the start reports). */
object AdState {
    @JvmStatic val isReady: Boolean
        get() = SharedState.getInstance().isReady.current() == true
}

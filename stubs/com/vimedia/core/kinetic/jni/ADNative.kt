// Stand-in for the vimedia ad SDK's native bridge (can't be had): answers from the ad config.
package com.vimedia.core.kinetic.jni

import app.sdk.vendor.config.store.ConfigStore

object ADNative {
    @JvmStatic
    var debug = 0
        private set

    /** The strategy that loads the position, "" for a position the config lacks. */
    @JvmStatic
    fun getStrategyName(positionName: String): String =
        ConfigStore.getInstance().adConfig?.find(positionName)?.o0 ?: ""

    @JvmStatic
    fun setDebug(value: Int) {
        debug = value
    }
}

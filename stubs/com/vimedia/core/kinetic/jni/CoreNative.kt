// Stand-in for the vimedia SDK's native core (can't be had): config refreshes re-read the ad position list.
package com.vimedia.core.kinetic.jni

import app.sdk.vendor.config.store.ConfigStore
import com.vimedia.core.kinetic.config.ADConfig

object CoreNative {
    @JvmStatic
    fun nativeUpdateADCfg() {
        ConfigStore.getInstance().adConfig = javaClass.classLoader?.getResourceAsStream(ConfigStore.CONFIG)
            ?.use { ADConfig.parse(it.reader().readText()) }
    }

    /** The stand-in has no channel config to refresh. */
    @JvmStatic
    fun nativeUpdateMMChl() {}
}

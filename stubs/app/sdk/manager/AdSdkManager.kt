// Part of the vimedia ad SDK stand-in: the load listeners, by strategy name.
package app.sdk.manager

import app.sdk.mediation.listener.AdSession
import java.util.concurrent.ConcurrentHashMap

class AdSdkManager private constructor() {
    val listeners = Listeners()

    class Listeners : ConcurrentHashMap<String, AdSession.AdListener>() {
        /** A null listener removes the strategy's one. */
        fun put(key: String, value: AdSession.AdListener?): AdSession.AdListener? =
            if (value == null) remove(key) else super.put(key, value)
    }

    companion object {
        private val holder by lazy { AdSdkManager() }

        @JvmStatic
        fun getInstance(): AdSdkManager = holder
    }
}

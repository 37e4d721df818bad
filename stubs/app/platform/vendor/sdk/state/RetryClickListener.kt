// Part of the vimedia ad SDK stand-in: the SDK's state; ready once the SDK was started (AdsManager.init).
package app.platform.vendor.sdk.state

class RetryClickListener private constructor() {
    @Volatile
    var ready = false

    companion object {
        private val holder by lazy { RetryClickListener() }

        @JvmStatic
        fun getInstance(): RetryClickListener = holder
    }
}

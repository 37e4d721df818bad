// Stand-in for the ByteDance DP content SDK, which can't be had: its init's config, with the listener it reports to,
// and the live plug-in's config type.
package com.bytedance.sdk.dp

class DPSdkConfig(@JvmField val initListener: InitListener? = null) {
    interface InitListener {
        fun onInitComplete(success: Boolean)
    }

    class LiveConfig
}

// Stand-in for the ByteDance DP content SDK, which can't be had: the listener its init reports its result to.
package com.bytedance.sdk.dp

class DPSdkConfig {
    interface InitListener {
        fun onInitComplete(success: Boolean)
    }
}

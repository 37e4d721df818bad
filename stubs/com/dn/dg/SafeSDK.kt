// Stand-in for the DN anti-fraud SDK (com.dn.dg), which can't be had. It keeps the context and callback that
// init gets; doCheck reports the device as not flagged (no risk check runs here).
package com.dn.dg

import android.content.Context
import com.dn.dg.data.SafeCtrParams

object SafeSDK {
    lateinit var context: Context
    private var callback: SafeCallback? = null

    fun init(context: Context, callback: SafeCallback, config: Any) {
        this.context = context
        this.callback = callback
    }

    fun doCheck() {
        callback?.result(false, SafeCtrParams())
    }
}

// Part of the vimedia ad SDK stand-in: releases a loaded ad that its holder gives back.
package app.ad.delay

import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam

class DelayControlViewModel private constructor() {
    fun remove(param: ADParam) = ADManager.getInstance().release(param)

    companion object {
        private val holder by lazy { DelayControlViewModel() }
        @JvmStatic fun instance(): DelayControlViewModel = holder
    }
}

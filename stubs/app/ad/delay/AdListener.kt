// Part of the vimedia ad SDK stand-in: the SDK's ad listener hub.
package app.ad.delay

import com.vimedia.ad.common.ADManager

object AdListener {
    @JvmStatic
    fun instance(): ADManager = ADManager.getInstance()
}

// Part of the vimedia ad SDK stand-in: the ad manager's factory.
package app.sdk.manager

import com.vimedia.ad.common.ADManager

object AdManagerFactory {
    @JvmStatic
    fun instance(): ADManager = ADManager.getInstance()
}

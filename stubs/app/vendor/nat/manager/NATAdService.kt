// Part of the vimedia ad SDK stand-in: the native data of a loaded ad, a plain view that says it is an ad.
package app.vendor.nat.manager

import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.storage.AppHolder
import com.vimedia.ad.common.ADParam

class NATAdService private constructor() {

    /** The native data of a loaded ad, null for an ad that is not loaded. */
    fun getNativeData(param: ADParam): NativeData? {
        if (param.status == ADParam.ADItemStaus_LoadUnknow || param.status == ADParam.ADItemStaus_LoadFail) return null
        return NativeDataCache.getInstance().dataMap.getOrPut(param.id) { NativeData(param) }
    }

    /** Title, text, action and the ad's own view. */
    class NativeData(val param: ADParam) {
        val mImageList: List<String>? = null
        val mIconUrl: String? = null
        val mLogoBitmap: Bitmap? = null
        val renderType: String = "view"
        var registeredViews: List<View> = emptyList()
            private set

        fun o0(): String = "Ad"
        fun o00O0oO(): String = "Ad for ${param.positionName}"
        fun O000(): String = "Open"

        fun OooOoOO(): View = TextView(AppHolder.getContext()).apply {
            text = "Ad: ${param.positionName}"
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.LTGRAY)
        }

        /** The views the app shows the ad in. */
        fun registerView(parent: ViewGroup, views: List<View>) {
            registeredViews = views
        }
    }

    companion object {
        private val service by lazy { NATAdService() }

        @JvmStatic
        fun obtain(): NATAdService = service
    }
}

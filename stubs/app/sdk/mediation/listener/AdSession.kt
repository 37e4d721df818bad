// Part of the vimedia ad SDK stand-in: the listener a load reports to.
package app.sdk.mediation.listener

import app.sdk.manager.AdSdkError
import com.vimedia.ad.common.ADParam

class AdSession {
    interface AdListener {
        fun onLoadParam(param: ADParam?, listener: ShowListener?)
        fun onLoadSuccess(param: ADParam?)
        fun onLoadEnd()
        fun onLoadStarted() {}
        fun setError(error: AdSdkError) {}
        /** A load that failed ends without success. */
        fun onLoadFailed() = onLoadEnd()
    }
}

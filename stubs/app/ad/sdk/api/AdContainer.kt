// Part of the vimedia ad SDK stand-in: where the SDK puts an ad view.
package app.ad.sdk.api

import android.app.Activity
import android.view.View
import android.view.ViewGroup

interface AdContainer {
    fun addADView(adView: View?, adConfigName: String?)
    fun getActivity(): Activity?
    fun getParent(): ViewGroup?
}

package ads.adapter

import android.view.View
import android.view.ViewGroup
import app.ad.callback.AdEventCallback
import app.library.model.ResultCallback
import app.vendor.nat.manager.NATAdService

/** Registers the views an ad is shown in with its native data. */
class NativeChildViews(private val nativeData: NATAdService.NativeData) : ResultCallback<ViewGroup, List<View>> {
    override fun onResult(first: ViewGroup, second: List<View>) = nativeData.registerView(first, second)
}

/** Reports a click on the ad to its show callback. */
class AdClickListener(private val callback: AdEventCallback?) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback?.onClick(null)
    }
}

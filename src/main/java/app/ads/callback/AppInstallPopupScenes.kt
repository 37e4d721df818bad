package app.ads.callback

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Holds the news content SDKs' glue for the callbacks of this package. */
object AppInstallPopupScenes {
    @JvmField
    val cpuAds = CpuAds()

    /** The fallback when the content SDK is not up: the loaded page opened for the user, if there is one. */
    @JvmStatic
    fun show(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

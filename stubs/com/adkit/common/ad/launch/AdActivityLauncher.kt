// Stand-in: the ad kit's full-screen ad launcher (com.adkit, not served); hands on to the program's ad page.
package com.adkit.common.ad.launch

import android.app.Activity
import ad.model.AdRecord
import ad.request.state.AdRequest
import app.library.model.AdCallback
import com.vellafen.api.biz.ad.AdActivity

object AdActivityLauncher {
    @JvmStatic
    fun launch(activity: Activity, options: AdActivity.LaunchParams, newTask: Boolean, callback: AdCallback<AdRecord<AdRequest>>) =
        AdActivity.startActivity(if (newTask) activity.applicationContext else activity, options, callback)
}

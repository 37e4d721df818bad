/*
 * Before AutoSize adapts an activity, reads that activity's screen size into the shared AutoSize
 * config and picks a 360 by 640 dp design in portrait or 640 by 360 dp in landscape, so scaling
 * follows rotation. These settings are global and are overwritten on every adaptation.
 */
package app.ad.core

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

internal class ScreenAdapter : onAdaptListener {
    override fun onAdaptBefore(target: Any?, activity: Activity) {


        // getScreenSize returns width at index 0 and height at index 1.
        AutoSizeConfig.getInstance().screenWidth =
            ScreenUtils.getScreenSize(activity)[0]
        AutoSizeConfig.getInstance().screenHeight =
            ScreenUtils.getScreenSize(activity)[1]

        val orientation =
            activity.resources.configuration.orientation

        // The design size swaps with the orientation.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSizeConfig.getInstance()
                .setDesignWidthInDp(640)
                .setDesignHeightInDp(360)
        } else {
            AutoSizeConfig.getInstance()
                .setDesignWidthInDp(360)
                .setDesignHeightInDp(640)
        }
    }

    /**
     * Left empty because all setup happens before adaptation.
     */
    override fun onAdaptAfter(target: Any?, activity: Activity) {
    }

}

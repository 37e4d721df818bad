/*
 * Holds one app's package, label, icon bitmap and foreground time; equality and toString cover all
 * four fields.
 */
package app.usagestats.ui.model

import android.graphics.Bitmap

data class AppUsageInfo(
        val pkgName: String,
        val appName: String,
        val appIcon: Bitmap,
        val totalTimeInForeground: Long) {

    override fun toString(): String =
            "PacketInfo(pkgName=$pkgName, appName=$appName, appIcon=$appIcon, totalTimeInForeground=$totalTimeInForeground)"
}

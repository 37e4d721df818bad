/*
 * Groups usage-stats helpers that read the application context from AppComponentHolder: a lazily
 * fetched UsageStatsManager, a check that this app holds the usage-stats app op, and an in-place
 * quicksort ordering AppUsageInfo lists by foreground time.
 */
package app.usage

import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build
import android.os.Process
import app.di.holder.AppComponentHolder
import app.base.common.lib.logging.api.VLog
import app.usagestats.ui.model.AppUsageInfo

object UsageStatsHelper {

    val logger = VLog.scoped("usage:stats:manager")

    /**
     * Built eagerly when the object first loads, so AppComponentHolder must be ready before any
     * member is touched.
     */
    val filterPackages = arrayOf(
        AppComponentHolder.baseAppComponent.context.packageName,
    )

    /**
     * Evaluates to null if the service is not a UsageStatsManager, because the cast is safe.
     */
    val usageStatsManager by lazy {
        AppComponentHolder.baseAppComponent.context
            .getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager
    }

    fun hasUsageStatsPermission(): Boolean {
        val appOps = AppComponentHolder.baseAppComponent.context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // From Android Q the op check uses unsafeCheckOpNoThrow; older versions use
        // checkOpNoThrow.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), AppComponentHolder.baseAppComponent.context.packageName)
        } else {
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), AppComponentHolder.baseAppComponent.context.packageName)
        }
        // Any other mode, including MODE_DEFAULT, counts as not granted.
        return mode == AppOpsManager.MODE_ALLOWED
    }

    // Quicksort of arr[l..h] by foreground time, largest first.
    fun quickSort(arr: ArrayList<AppUsageInfo>, l: Int, h: Int) {
        // A range of fewer than two items (an empty list gives h = -1) is already sorted.
        if (l >= h) return
        var i = l
        var j = h
        var temp: AppUsageInfo
        val x = arr[i].totalTimeInForeground
        while (i < j) {
            // Example with times [3,5,1] and pivot x=3: j stops at 5, which swaps to the front
            // giving [5,3,1]. i then moves to index 1, the loop ends there, and the one-item sides
            // are already sorted.
            while (i < j && arr[j].totalTimeInForeground <= x)
                j--
            if (arr[j].totalTimeInForeground > x) {
                temp = arr[j]
                arr[j] = arr[i]
                arr[i] = temp
            }
            while (i < j && arr[i].totalTimeInForeground >= x)
                i++
            if (arr[i].totalTimeInForeground < x) {
                temp = arr[i]
                arr[i] = arr[j]
                arr[j] = temp
            }
        }
        if (i > l)
            quickSort(arr, l, i - 1)
        if (j < h)
            quickSort(arr, j + 1, h)
    }
}

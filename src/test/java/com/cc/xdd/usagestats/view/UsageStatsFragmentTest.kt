/*
 * Checks the rank tab's usage list. Without usage access it shows an empty view whose button opens
 * the access settings; once access is granted and the result comes back, the empty view goes. The
 * second test installs fake packages with usage stats and icons, hosts the tab and reads the name
 * and time of each laid-out row. Access is set through AppOpsManager's mode for
 * OPSTR_GET_USAGE_STATS on the app's own uid and package. The second test runs in GMT+08:00 and
 * restores the old default zone in finally.
 */
package com.cc.xdd.usagestats.view

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import android.app.usage.UsageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowUsageStatsManager
import app.home.tabs.RankTab
import com.android.oiactsfs.llctsspeed.R
import core.base.page.frame.activity.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class UsageStatsFragmentTest {
    @Test
    fun rankTabAsksForUsageAccessAndListsOnceGranted() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val appOps = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // MODE_IGNORED denies usage access, so the tab has nothing to list and shows its empty
        // view.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.packageName, AppOpsManager.MODE_IGNORED)
        val fragment = RankTab().createFragmentFactory().blockingFirst()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val empty = fragment.requireView().findViewById<View>(R.id.usage_stats_empty_view)
        assertEquals(View.VISIBLE, empty.visibility)

        fragment.requireView().findViewById<View>(R.id.usage_stats_empty_btn).performClick()
        // The button starts the settings screen for a result; receiveResult below replays that
        // result to the activity.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, request.intent.action)

        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.packageName, AppOpsManager.MODE_ALLOWED)
        // Access is granted before the result is replayed, so the tab's result handling finds it
        // allowed and hides the empty view.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(View.GONE, empty.visibility)
    }

    /** Today is the local day (here 8 h ahead of UTC); an adaptive or vector icon is drawn like a bitmap one. */
    @Test
    fun usageListShowsEachAppUsedTodayInItsBoundRow() {
        val zone = TimeZone.getDefault()
        // The default zone decides where local midnight falls and so which apps count as used
        // today; finally puts the old zone back for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"))
        try {
            listsTheAppsUsedToday()
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    private fun listsTheAppsUsedToday() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val appOps = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.packageName, AppOpsManager.MODE_ALLOWED)
        val now = System.currentTimeMillis()
        val usage = shadowOf(activity.getSystemService(UsageStatsManager::class.java))
        val packages = shadowOf(activity.packageManager)
        // Local midnight today; milliseconds are not reset, so this can be up to 999 ms past
        // midnight.
        val midnight = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }.timeInMillis
        listOf(
            Triple("com.example.mail", 3_725_400L, now - 1000), Triple("com.example.maps", 65_000L, now - 1000),
            Triple("com.example.news", 125_000L, midnight + 1000), Triple("com.example.game", 5_000L, midnight - 7_200_000)
        ).forEach { (name, time, used) ->
            packages.installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = name.substringAfterLast('.') }
            })
            // Only mail gets a BitmapDrawable; the others get a sized GradientDrawable, so a row
            // must also draw an icon that is not a bitmap.
            val icon = if (name.endsWith("mail")) BitmapDrawable(activity.resources, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
                else GradientDrawable().apply { setSize(4, 4) }
            packages.setApplicationIcon(name, icon)
            val stats = ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(name)
                .setFirstTimeStamp(used).setLastTimeStamp(used + 1000).setTotalTimeInForeground(time).build()
            // Stats go into both INTERVAL_BEST and INTERVAL_DAILY, so a query finds them whichever
            // of the two intervals it uses.
            usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, stats)
            usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, stats)
        }
        val fragment = RankTab().createFragmentFactory().blockingFirst()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.usage_stats_list)
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
            .map { it.findViewById<TextView>(R.id.app_name).text.toString() to it.findViewById<TextView>(R.id.app_time).text.toString() }
        // 3,725,400 ms is 1 h 2 min 5.4 s, shown as 01小时02分钟05秒 with the fraction dropped; 65,000
        // ms shows minutes and seconds only. game, last used two hours before midnight, has no
        // row.
        assertEquals(setOf("mail" to "01小时02分钟05秒", "maps" to "01分钟05秒", "news" to "02分钟05秒"), rows.toSet())
    }
}

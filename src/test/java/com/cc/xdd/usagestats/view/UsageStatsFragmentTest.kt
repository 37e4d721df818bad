package com.cc.xdd.usagestats.view

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import app.home.tabs.RankTab
import com.android.oiactsfs.llctsspeed.R
import core.base.page.frame.activity.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UsageStatsFragmentTest {
    @Test
    fun rankTabAsksForUsageAccessAndListsOnceGranted() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val appOps = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.packageName, AppOpsManager.MODE_IGNORED)
        val fragment = RankTab().createFragmentFactory().blockingFirst()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val empty = fragment.requireView().findViewById<View>(R.id.usage_stats_empty_view)
        assertEquals(View.VISIBLE, empty.visibility)

        fragment.requireView().findViewById<View>(R.id.usage_stats_empty_btn).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, request.intent.action)

        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(View.GONE, empty.visibility)
    }
}

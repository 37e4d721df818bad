package com.mc.cpyr.module_mirorio.view.fragment

import app.host.common.base.ui.activity.AdHost
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MirorioFragmentTest {
    /** The route gives the scratch card page; its toolbar's wallet takes its fill from a hidden colour, which is none, so the page stops while laid out. */
    @Test
    fun routeGivesThePageWhichStopsAtTheWalletsHiddenColour() {
        val host = Robolectric.buildActivity(AdHost::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/mirorio/pages/home").navigation() as MirorioFragment
        val stop = runCatching { host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow() }
        assertTrue(generateSequence(stop.exceptionOrNull()) { it.cause }.any { it.message.orEmpty().contains("Unknown color") })
        assertNull(fragment.view)
    }
}

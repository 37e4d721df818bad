package com.mc.cpyr.lib_common.dialog.vest

import app.ad.reward.dialog.BindingDialogFragment
import app.host.common.base.ui.activity.AdHost
import app.update.scheduler.UpdateScheduler
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VestDialogsTest {
    private fun rootCause(t: Throwable): Throwable = t.cause?.let { rootCause(it) } ?: t

    /** Opens the dialog of a route; it must stop at Color.parseColor of a hidden colour. */
    private fun openUpToHiddenColour(route: String): BindingDialogFragment<*> {
        UpdateScheduler.enabled = true
        val host = Robolectric.buildActivity(AdHost::class.java).setup().get()
        val dialog = ARouter.getInstance().build(route).navigation() as BindingDialogFragment<*>
        dialog.show(host.supportFragmentManager, route)
        val error = runCatching { ShadowLooper.idleMainLooper() }.exceptionOrNull()!!
        assertTrue(rootCause(error) is IllegalArgumentException)
        assertTrue((error.stackTrace + rootCause(error).stackTrace).any { it.methodName == "parseColor" })
        return dialog
    }

    /** The withdraw route gives the withdraw dialog; it binds its views and cash bar, then stops at its hidden colour. */
    @Test
    fun withdrawRouteOpensTheDialogUpToItsHiddenColour() {
        val dialog = openUpToHiddenColour("/cornucopia/fmt/withdraw") as WithdrawCashDialog
        assertNotNull(dialog.binding.moneyView.binding.progressBar)
    }

    /** The video-task route gives the money-task dialog; it binds its cash bar, then stops at its hidden colour. */
    @Test
    fun moneyTaskRouteOpensTheDialogUpToItsHiddenColour() {
        val dialog = openUpToHiddenColour("/libcommon/cornucopia/fm/video/dialog") as MoneyTaskDialog
        assertNotNull(dialog.binding.progress.binding.thumbLabel)
    }
}

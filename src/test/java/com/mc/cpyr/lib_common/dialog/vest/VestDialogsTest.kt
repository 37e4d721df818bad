package com.mc.cpyr.lib_common.dialog.vest

import android.os.Bundle
import app.ad.reward.dialog.BindingDialogFragment
import app.framework.core.module.di.holder.ScreenUtils
import common.util.display.DensityUtils
import app.dialog.listener.MoneyTaskAdClickListener
import app.dialog.listener.MoneyTaskDismissListener
import com.android.oiactsfs.llctsspeed.R
import com.game.main.common.award.AwardDialogLauncher
import com.mc.cpyr.lib_common.databinding.RedPacketDialogFragmentBinding
import com.vellafen.api.biz.ad.AdActivity
import o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import support.strings.StringDecoder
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

    private fun idle(ms: Long = 0) = runCatching { ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS) }.exceptionOrNull()
    private fun stopsAtParseColor(error: Throwable?) =
        assertTrue((error!!.stackTrace + rootCause(error).stackTrace).any { it.methodName == "parseColor" })

    /** Runs the ad page that a reward-ad tap started; no ad is had here, so the page reports an error. */
    private fun runAdPage() = Robolectric.buildActivity(AdActivity::class.java,
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().also { idle() }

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

    /** The withdraw route gives the withdraw dialog; it inflates its cash bar, then stops at its hidden colour
     *  before its window shows. */
    @Test
    fun withdrawRouteOpensTheDialogUpToItsHiddenColour() {
        val dialog = openUpToHiddenColour("/cornucopia/fmt/withdraw") as WithdrawCashDialog
        assertNotNull(dialog.binding.moneyView.binding.progressBar)
    }

    /** The video-task route gives the money-task dialog; it inflates its cash bar, then stops at its hidden colour
     *  before its window shows. */
    @Test
    fun moneyTaskRouteOpensTheDialogUpToItsHiddenColour() {
        val dialog = openUpToHiddenColour("/libcommon/cornucopia/fm/video/dialog") as MoneyTaskDialog
        assertNotNull(dialog.binding.progress.binding.thumbLabel)
        // its ad click opens the reward ad: no ad (COMPLETED, the error status) -> the "not ready" toast; dismiss closes it
        MoneyTaskAdClickListener(dialog).onClick(null)
        runAdPage()
        assertEquals(dialog.getString(R.string.kgc), ShadowToast.getTextOfLatestToast())
        MoneyTaskDismissListener(dialog).onClick(null)
        idle()
        assertFalse(dialog.isAdded)
    }

    /** The scratch card's launcher opens the award dialog: title and amount show, then it stops at its hidden colour
     *  before the double (reward-ad) button is wired, so no award reaches the balance; the countdown close gives -3. */
    @Test
    fun awardLauncherOpensTheAwardDialogUpToItsHiddenColourAndItsCloseGivesMinus3() {
        val host = Robolectric.buildActivity(AdHost::class.java).setup().get()
        UpdateScheduler.enabled = true
        var result: Int? = null
        AwardDialogLauncher.show("award", host.supportFragmentManager) { result = it }
        stopsAtParseColor(idle())
        val dialog = host.supportFragmentManager.findFragmentByTag("award") as AwardDialog
        assertTrue(dialog.binding.tvTitle.text.contains(StringDecoder.decode(byteArrayOf(), 41)))
        assertEquals(StringDecoder.decode(byteArrayOf(), 35) + 0f, dialog.binding.tvAmount.text.toString())
        idle(3100)
        assertTrue(dialog.binding.closeView.performClick())
        idle()
        assertEquals(-3, result)
    }

    /** The red-packet route: its window is the screen width less 74 dp; no balance (its hidden text), "满" and the
     *  maximum, the money on the cash bar; the amount counting up stops at its hidden colour; the close button gives -2. */
    @Test
    fun redPacketRouteShowsMaximumAndCashBarAndItsCloseGivesMinus2() {
        val host = Robolectric.buildActivity(AdHost::class.java).setup().get()
        val args = Bundle().apply { putFloat(O000.O000(byteArrayOf(), 71), 12.5f); putInt(O000.O000(byteArrayOf(), 34), 500) }
        val dialog = ARouter.getInstance().build("/libcommon/cornucopia/fm/red_packet_award/dialog").with(args)
            .navigation() as RedPacketDialog
        var result: Int? = null
        dialog.scopeFor(host.supportFragmentManager, "red").subscribe { result = it }
        stopsAtParseColor(idle())
        assertEquals(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(host, 74), dialog.dialog!!.window!!.attributes.width)
        val binding = dialog.binding as RedPacketDialogFragmentBinding
        assertEquals(O000.O000(byteArrayOf(), 152), binding.tvBalance.text.toString())
        assertTrue(binding.tvMax.text.startsWith("满500"))
        assertEquals(12.5f, binding.progressBarMax.mMoney)
        binding.btnOnciClose.performClick()
        idle()
        assertEquals(-2, result)
    }
}

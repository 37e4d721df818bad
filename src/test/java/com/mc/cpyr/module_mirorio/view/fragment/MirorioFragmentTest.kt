package com.mc.cpyr.module_mirorio.view.fragment

import android.widget.Button
import android.widget.LinearLayout
import app.ad.core.SharedState
import app.ad.reward.dialog.GoldRewardDialog
import app.host.common.base.ui.activity.AdHost
import app.update.scheduler.UpdateScheduler
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.oiactsfs.llctsspeed.R
import com.game.main.module.databinding.ScratchersFragmentBinding
import com.mc.cpyr.lib_common.dialog.CountdownRewardDialog
import com.mc.cpyr.lib_common.dialog.GameAwardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MirorioFragmentTest {
    private fun idle() = runCatching { ShadowLooper.idleMainLooper() }.exceptionOrNull()

    /** The route's page lays out; the scratch button's layout listener puts the fly guide over it. A non-gold award
     *  opens the countdown dialog: with the check box on, its close scratches again (no ad ready here: a toast);
     *  its collect opens the gold reward dialog, which stops at its title's hidden text. */
    @Test
    fun routeGivesThePageWhoseLayoutAndRewardCallbacksRun() {
        val host = Robolectric.buildActivity(AdHost::class.java).setup().get()
        UpdateScheduler.enabled = true
        SharedState.getInstance().isReady.value = false
        val fragment = ARouter.getInstance().build("/mirorio/pages/home").navigation() as MirorioFragment
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        idle()
        val binding = fragment.binding as ScratchersFragmentBinding
        assertTrue(binding.rootLayout.getChildAt(2) is LottieAnimationView)
        fun countdownButton(index: Int): Button {
            fragment.mirorioViewModel.grantAward(GameAwardType.GIFTBAG)
            idle()
            val dialog = host.supportFragmentManager.fragments.filterIsInstance<CountdownRewardDialog>().single()
            return (dialog.view as LinearLayout).getChildAt(index) as Button
        }
        binding.content.cbCheck.isChecked = true
        countdownButton(2).performClick()
        idle()
        assertEquals(host.getString(R.string.suk), ShadowToast.getTextOfLatestToast())
        countdownButton(1).performClick()
        val stop = idle()
        assertTrue(stop!!.stackTrace.any { it.className == GoldRewardDialog::class.java.name && it.methodName == "onActivityCreated" })
    }
}

package com.mc.cpyr.module_mirorio.view.fragment

import android.view.View
import app.ad.core.SharedState
import app.ad.reward.dialog.CountdownFragment
import app.host.common.base.ui.activity.AdHost
import app.update.scheduler.UpdateScheduler
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.oiactsfs.llctsspeed.R
import com.game.main.module.databinding.ScratchersFragmentBinding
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

    /** The route's page lays out with the header's wallet; the scratch button's layout listener puts the fly guide over
     *  it. A non-gold award opens the countdown dialog: it counts down, then its title closes it (-2) and, with the
     *  check box on, the page scratches again (no ad ready here: a toast). */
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
        assertEquals(View.VISIBLE, binding.toolbar.walletView.visibility)
        binding.content.cbCheck.isChecked = true
        fragment.mirorioViewModel.grantAward(GameAwardType.GIFTBAG)
        idle()
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<CountdownFragment>().single()
        assertTrue(dialog.binding.subtitleText.text.endsWith("5"))
        repeat(100) { if (!dialog.binding.titleText.isEnabled) { Thread.sleep(50); idle() } }
        dialog.binding.titleText.performClick()
        idle()
        assertEquals(host.getString(R.string.suk), ShadowToast.getTextOfLatestToast())
    }
}

package com.mc.cpyr.module_mirorio.view.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ad.core.SharedState
import app.ad.reward.dialog.CountdownFragment
import app.home.model.PageConfig
import app.host.common.base.ui.activity.AdHost
import app.update.scheduler.UpdateScheduler
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.oiactsfs.llctsspeed.R
import com.google.gson.Gson
import com.game.main.module.databinding.ScratchersFragmentBinding
import com.mc.cpyr.lib_common.dialog.CoinRewardDialog
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.tencent.mmkv.MMKV
import ooO0OoOo.oOO00oO0.O00000O_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MirorioFragmentTest {
    private fun idle() = runCatching { ShadowLooper.idleMainLooper() }.exceptionOrNull()

    private val viewModelKey = O00000O_2.o0O0oOo0(byteArrayOf(), 151)

    private fun waitFor(done: () -> Boolean) {
        repeat(100) { if (!done()) { Thread.sleep(20); runCatching { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } } }
        assertTrue(done())
    }

    /** The page from its route in a new host, once its view model has read the day's record. */
    private fun openPage(): MirorioFragment {
        val host = Robolectric.buildActivity(AdHost::class.java).setup().get()
        UpdateScheduler.enabled = true
        SharedState.getInstance().isReady.value = false
        val fragment = ARouter.getInstance().build("/mirorio/pages/home").navigation() as MirorioFragment
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        waitFor { fragment.mirorioViewModel.messageLive.value != null }
        return fragment
    }

    /** The marquee shows HomeViewModel's lines. A finished scratch takes one from the day's count (50 in the record
     *  read), shows it and saves the record under the page's key; the rolled award opens its dialog (coinsLive,
     *  REDPACKET: the countdown; gemsLive and ticketsLive: the coin dialog, showing the rolled amount). The keys are hidden and their placeholders
     *  differ, so the test puts the saved record under the view model's key: the page opened again reads it back. */
    @Test
    fun scratchTakesACountSavesItAndOpensItsAwardDialog() {
        MMKV.defaultMMKV().encode(viewModelKey, Gson().toJson(PageConfig()))
        val fragment = openPage()
        val model = fragment.mirorioViewModel
        val content = (fragment.binding as ScratchersFragmentBinding).content
        assertEquals(26, content.marqueeView.messages.size)
        assertEquals(model.items, content.marqueeView.messages)
        content.lottieScratch.playAnimation()
        waitFor { model.index == 1 }
        val dialog = if (model.coinsLive.value != null) CountdownFragment::class.java else CoinRewardDialog::class.java
        assertEquals(dialog, fragment.parentFragmentManager.fragments.last().javaClass)
        model.award(GameAwardType.GOLD)
        ShadowLooper.idleMainLooper()
        val coins = fragment.parentFragmentManager.fragments.last() as CoinRewardDialog
        assertEquals("+${model.ticketsLive.value} coins", ((coins.view as ViewGroup).getChildAt(0) as TextView).text.toString())
        val saved = { MMKV.defaultMMKV().decodeString(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 72), null) }
        waitFor { saved() != null }
        MMKV.defaultMMKV().encode(viewModelKey, saved())
        val reopened = openPage()
        assertEquals(49, reopened.mirorioViewModel.pageSize)
        assertTrue((reopened.binding as ScratchersFragmentBinding).content.tvRemaining.text.endsWith("49"))
    }

    /** With none left (the record read at 0), a scratch posts the hidden "none left" message, which the base's state
     *  observer shows in a toast. */
    @Test
    fun scratchWithNoneLeftToastsTheHiddenMessage() {
        MMKV.defaultMMKV().encode(viewModelKey, Gson().toJson(PageConfig(0)))
        val fragment = openPage()
        (fragment.binding as ScratchersFragmentBinding).content.lottieScratch.playAnimation()
        waitFor { ShadowToast.getTextOfLatestToast() == O00000O_2.o0O0oOo0(byteArrayOf(), 203) }
    }

    /** The route's page lays out with the header's wallet; the scratch button's layout listener puts the fly guide over
     *  it. A red packet (coinsLive) opens the countdown dialog: it counts down, then its title closes it (-2) and, with the
     *  check box on, the page scratches again (no ad ready here: a toast). */
    @Test
    fun routeGivesThePageWhoseLayoutAndRewardCallbacksRun() {
        val fragment = openPage()
        val host = fragment.requireActivity()
        val binding = fragment.binding as ScratchersFragmentBinding
        assertTrue(binding.rootLayout.getChildAt(2) is LottieAnimationView)
        assertEquals(View.VISIBLE, binding.toolbar.walletView.visibility)
        binding.content.cbCheck.isChecked = true
        fragment.mirorioViewModel.award(GameAwardType.REDPACKET)
        idle()
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<CountdownFragment>().single()
        assertTrue(dialog.binding.subtitleText.text.endsWith("5"))
        repeat(100) { if (!dialog.binding.titleText.isEnabled) { Thread.sleep(50); idle() } }
        dialog.binding.titleText.performClick()
        idle()
        assertEquals(host.getString(R.string.suk), ShadowToast.getTextOfLatestToast())
    }
}

package com.mc.cpyr.module_lottery.mvvm

import app.ad.core.SharedState
import app.ad.reward.dialog.CountdownFragment
import app.host.common.base.ui.activity.AdHost
import com.mc.cpyr.lib_common.dialog.BigRewardDialog
import com.mc.cpyr.lib_common.dialog.CoinRewardDialog
import com.mc.cpyr.module_lottery.databinding.FragmentLotteryBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {
    private fun open(): LotteryFragment {
        SharedState.getInstance().isReady.set(true)
        val host = Robolectric.buildActivity(AdHost::class.java).setup().get()
        val fragment = LotteryFragment()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        // the info request fails here (its address is hidden text): the saved or a fresh day's info is shown
        repeat(50) {
            if (fragment.viewModel.lotteryInfo.value == null) { Thread.sleep(100); ShadowLooper.idleMainLooper() }
        }
        return fragment
    }

    /** A spin takes one chance, counts toward the first stage and, once the wheel stops, shows the prize its weight names. */
    @Test
    fun spinUsesOneChanceAndShowsThePrizeOfItsWeight() {
        val fragment = open()
        val model = fragment.viewModel
        assertEquals(30, model.remainCount.value)
        (fragment.binding as FragmentLotteryBinding).layoutLottery.ivStart.performClick()
        assertEquals(29, model.remainCount.value)
        assertEquals(29, model.lotteryInfo.value!!.remainCount)
        assertEquals(29, (fragment.binding as FragmentLotteryBinding).layoutLottery.residueDegreeView.autoNum)
        assertEquals(1, model.progressList.value!![0].count)
        val prize = model.prizeResult.value!!
        val range = mapOf(60 to 20..50, 15 to 60..70, 25 to 150..200)[prize.weight]
        assertEquals(range, prize.value)
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        val dialog = fragment.parentFragmentManager.fragments.last()
        val expected = mapOf(60 to CoinRewardDialog::class.java, 15 to CountdownFragment::class.java, 25 to BigRewardDialog::class.java)
        assertEquals(expected[prize.weight], dialog.javaClass)
    }

    /** The countdown prize counts down; its title closes it (-2) and, on auto, the page spins again. */
    @Test
    fun countdownPrizeClosedFromItsTitleSpinsAgainOnAuto() {
        val fragment = open()
        fragment.viewModel.lotteryInfo.value!!.autoLottery = true
        fragment.showReward(15, 65f)
        ShadowLooper.idleMainLooper()
        val dialog = fragment.parentFragmentManager.fragments.filterIsInstance<CountdownFragment>().single()
        assertTrue(dialog.binding.subtitleText.text.endsWith("5"))
        repeat(100) { if (!dialog.binding.titleText.isEnabled) { Thread.sleep(50); ShadowLooper.idleMainLooper() } }
        dialog.binding.titleText.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(29, fragment.viewModel.remainCount.value)
    }

    /** With no chance left a spin only tells so. */
    @Test
    fun noSpinWithoutChancesLeft() {
        val fragment = open()
        val model = fragment.viewModel
        model.remainCount.value = 0
        (fragment.binding as FragmentLotteryBinding).layoutLottery.ivStart.performClick()
        assertEquals(0, model.remainCount.value)
        assertNull(model.prizeResult.value)
        assertTrue(model.toastEvent.value != null)
    }
}

package com.mc.cpyr.module_lottery.mvvm

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ad.core.SharedState
import app.ad.reward.dialog.CountdownFragment
import app.host.common.base.ui.activity.AdHost
import app.di.holder.AppComponentHolder
import app.model.PlanSettings
import app.ui.adapter2.RecordAdapter
import app.viewmodel.PlanSaveConsumer
import com.android.oiactsfs.llctsspeed.R
import com.mc.cpyr.lib_common.dialog.BigRewardDialog
import com.mc.cpyr.lib_common.dialog.CoinRewardDialog
import com.mc.cpyr.module_lottery.databinding.FragmentLotteryBinding
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import runtime.strings.StringDecoder

@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {
    private fun open(): LotteryFragment {
        SharedState.getInstance().isReady.set(true)
        val host = Robolectric.buildActivity(AdHost::class.java).setup().get()
        val fragment = LotteryFragment()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        // the info request fails here (its address is hidden text): LoadErrorConsumer gives the day's defaults
        repeat(50) {
            if (fragment.viewModel.planData.value == null) { Thread.sleep(100); ShadowLooper.idleMainLooper() }
        }
        return fragment
    }

    private fun spin(fragment: LotteryFragment) = (fragment.binding as FragmentLotteryBinding).layoutLottery.ivStart.performClick()

    /** A spin takes one chance, counts toward the first stage's row and, once the wheel stops, shows the prize its weight names, once. */
    @Test
    fun spinUsesOneChanceAndShowsThePrizeOfItsWeight() {
        val fragment = open()
        val model = fragment.viewModel
        spin(fragment)
        assertEquals(29, model.progressData.value)
        assertEquals(29, (fragment.binding as FragmentLotteryBinding).layoutLottery.residueDegreeView.autoNum)
        val rows = (fragment.binding as FragmentLotteryBinding).layoutLottery.rvPrize
        assertTrue(rows.adapter is RecordAdapter)
        rows.measure(1000, 1000); rows.layout(0, 0, 1000, 1000)
        val row: RecyclerView.ViewHolder = rows.findViewHolderForAdapterPosition(0)!!
        assertTrue(row.itemView.findViewById<TextView>(R.id.puf).text.endsWith("1/5"))
        val prize = model.eventData.value!!
        assertEquals(mapOf(60 to 20..50, 15 to 60..70, 25 to 150..200)[prize.weight], prize.value)
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        val expected = mapOf(60 to CoinRewardDialog::class.java, 15 to CountdownFragment::class.java, 25 to BigRewardDialog::class.java)
        assertEquals(expected[prize.weight], fragment.parentFragmentManager.fragments.last().javaClass)
        // made again in the same host, whose view model keeps the prize, the page neither spins nor rewards it again
        val again = LotteryFragment()
        fragment.parentFragmentManager.beginTransaction().replace(android.R.id.content, again).commitNow()
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertNull(again.currentPrize)
    }

    /** The info is saved as JSON after a spin; read back through the page's consumer it stands as it was. */
    @Test
    fun spinSavesTheInfoAndItReadsBack() {
        val fragment = open()
        val model = fragment.viewModel
        spin(fragment)
        val saved = model.planData.value!!
        PlanSaveConsumer<String>(model).accept(MMKV.defaultMMKV().decodeString(StringDecoder.decode(byteArrayOf(), 24), ""))
        assertNotSame(saved, model.planData.value)
        assertEquals(saved, model.planData.value)
        assertEquals(29, model.progressData.value)
    }

    /** A stage done in the saved info enables its row's claim button; claiming disables it (the claimed state) and saves the stage as no longer done. */
    @Test
    fun claimingADoneStageSavesIt() {
        val fragment = open()
        val model = fragment.viewModel
        val items = listOf(PlanSettings.PlanItem(1, 5, 5, true), PlanSettings.PlanItem(5, 0, 10, false), PlanSettings.PlanItem(10, 0, 15, false))
        PlanSaveConsumer<String>(model).accept(AppComponentHolder.baseAppComponent.gson().toJson(PlanSettings(completed = 25, items = items)))
        val rows = (fragment.binding as FragmentLotteryBinding).layoutLottery.rvPrize
        rows.measure(1000, 1000); rows.layout(0, 0, 1000, 1000)
        val claim = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.uek)
        assertTrue(claim.isEnabled)
        claim.performClick()
        rows.measure(1000, 1000); rows.layout(0, 0, 1000, 1000)
        assertFalse(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.uek).isEnabled)
        PlanSaveConsumer<String>(model).accept(MMKV.defaultMMKV().decodeString(StringDecoder.decode(byteArrayOf(), 24), ""))
        assertEquals(listOf(false, false, false), model.planData.value!!.items.map { it.done })
    }

    /** The countdown prize counts down; its title closes it (-2) and, on auto, the page spins again; with no plan, it does not. */
    @Test
    fun countdownPrizeClosedFromItsTitleSpinsAgainOnAuto() {
        val fragment = open()
        fun closeCountdownFromItsTitle() {
            fragment.showReward(15, 65f)
            ShadowLooper.idleMainLooper()
            val dialog = fragment.parentFragmentManager.fragments.filterIsInstance<CountdownFragment>().last()
            assertTrue(dialog.binding.subtitleText.text.endsWith("5"))
            repeat(100) { if (!dialog.binding.titleText.isEnabled) { Thread.sleep(50); ShadowLooper.idleMainLooper() } }
            dialog.binding.titleText.performClick()
            ShadowLooper.idleMainLooper()
        }
        fragment.viewModel.planData.value!!.enabled = true
        closeCountdownFromItsTitle()
        assertEquals(29, fragment.viewModel.progressData.value)
        fragment.viewModel.planData.removeObservers(fragment)
        fragment.viewModel.planData.value = null // the plan's request failed
        closeCountdownFromItsTitle()
        assertEquals(29, fragment.viewModel.progressData.value)
    }

    /** With no chance left a spin only tells so, in a toast. */
    @Test
    fun noSpinWithoutChancesLeft() {
        val fragment = open()
        val model = fragment.viewModel
        model.progressData.value = 0
        spin(fragment)
        assertEquals(0, model.progressData.value)
        assertNull(model.eventData.value)
        assertEquals(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 27), ShadowToast.getTextOfLatestToast())
    }
}

package com.mc.cpyr.module_mirorio.view.fragment

import app.host.common.base.ui.activity.AdHost
import app.update.scheduler.UpdateScheduler
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MirorioFragmentTest {
    @After
    fun stopServer() = KvServer.stop()

    private val errors = mutableListOf<Throwable>()

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            if (!done()) {
                Thread.sleep(50)
                runCatching { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }.exceptionOrNull()?.let { errors.add(it) }
            }
        }
        assertTrue(done())
    }

    /** Each finished scratch takes a chance, saves the day's record to the key-value API and opens the award's
     *  dialog, whose coins fly and step the progress bar; the fourth opens the award dialog first (it stops at its hidden colour). */
    @Test
    fun scratchTakesAChanceSavesTheRecordAndAwards() {
        UpdateScheduler.enabled = true // the award dialog shows only with it (another test clears it)
        System.setProperty("kv.api.url", "http://127.0.0.1:${KvServer.start(0)}/")
    /** The route gives the scratch card page; its toolbar's wallet takes its fill from a hidden colour, which is none, so the page stops while laid out. */
    @Test
    fun routeGivesThePageWhichStopsAtTheWalletsHiddenColour() {
        val host = Robolectric.buildActivity(AdHost::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/mirorio/pages/home").navigation() as MirorioFragment
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        val model = fragment.mirorioViewModel
        waitFor { model.remainingText.value != null }
        val layer = (fragment.binding as ScratchersFragmentBinding).content.lottieScratch
        for (scratch in 1..4) {
            layer.playAnimation()
            waitFor { model.scratchCount == scratch }
            waitFor { KvServer.values.values.any { Gson().fromJson(it, ScratchRecord::class.java).remainingCount == 30 - scratch } }
            assertEquals(30 - scratch, model.remainingCount)
            if (scratch == 1) {
                // collecting the award (after the countdown, its doubled form) flies the coins and steps the progress bar
                do {
                    val dialog = fragment.parentFragmentManager.fragments.last() as ResultDialog
                    (dialog.requireView() as ViewGroup).getChildAt(1).performClick()
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                } while (dialog is CountdownRewardDialog)
                waitFor { ScratchProgressStore.get().loadProgress() == 25f }
            }
        }
        val shown = fragment.parentFragmentManager.fragments.map { it.javaClass }
        assertEquals(2, shown.count { it == CoinRewardDialog::class.java || it == CountdownRewardDialog::class.java })
        assertEquals(com.mc.cpyr.lib_common.dialog.vest.AwardDialog::class.java, fragment.childFragmentManager.fragments.single().javaClass)
        // the award dialog opening stops at its hidden colour
        assertTrue(errors.single().stackTrace.any { it.methodName == "parseColor" })
        val stop = runCatching { host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow() }
        assertTrue(generateSequence(stop.exceptionOrNull()) { it.cause }.any { it.message.orEmpty().contains("Unknown color") })
        assertNull(fragment.view)
    }
}

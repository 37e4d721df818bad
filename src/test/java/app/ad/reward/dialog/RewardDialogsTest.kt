package app.ad.reward.dialog

import app.host.common.base.ui.activity.AdHost
import app.update.scheduler.UpdateScheduler
import com.android.oiactsfs.llctsspeed.R
import com.vellafen.api.biz.ad.AdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RewardDialogsTest {
    /** The host; the reward dialogs show only with the update flag set (another test clears it). */
    private val host get() = Robolectric.buildActivity(AdHost::class.java).setup().get().also { UpdateScheduler.enabled = true }

    /** The countdown badge: the hint shows the count; the title counts down, then is the close (-2); a tap on the badge
     *  opens the reward ad, whose page gets no ad here (NOT_INITIALIZED): the "not ready" toast. */
    @Test
    fun countdownBadgeCountsDownOpensTheRewardAdAndClosesWithMinus2() {
        val dialog = CountdownFragment.newInstance(5)
        var result: Int? = null
        dialog.scopeFor(host.supportFragmentManager, "badge").subscribe { result = it }
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.binding.subtitleText.text.endsWith("5"))
        repeat(100) { if (!dialog.binding.titleText.isEnabled) { Thread.sleep(50); ShadowLooper.idleMainLooper() } }
        assertEquals("", dialog.binding.titleText.text.toString())
        dialog.binding.animationView.performClick()
        Robolectric.buildActivity(AdActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        ShadowLooper.idleMainLooper()
        assertEquals(dialog.getString(R.string.kgc), ShadowToast.getTextOfLatestToast())
        dialog.binding.titleText.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(-2, result)
    }

    /** The "+X" dialog tags its gold view, then stops: the reward text's hidden marker is not in "+X元", so its span
     *  starts at -1. */
    @Test
    fun rewardDialogStopsAtTheSpanOfItsHiddenMarker() {
        val dialog = RewardDialogFragment.newInstance(2.5f)
        dialog.show(host.supportFragmentManager, "reward")
        val error = runCatching { ShadowLooper.idleMainLooper() }.exceptionOrNull()!!
        assertTrue(generateSequence(error) { it.cause }.any { it is IndexOutOfBoundsException })
        assertSame(dialog, dialog.binding.goldView.getTag(R.id.uzg))
    }
}

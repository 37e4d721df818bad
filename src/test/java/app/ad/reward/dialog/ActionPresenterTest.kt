/*
 * Exercises ActionPresenter.showDialog with two dialog fragments hosted in a Robolectric AdHost
 * activity, recording the result codes the presenter relays through its callback. Each test shows
 * a dialog under a tag, then idles the main looper so the fragment transaction commits. It then
 * finds the fragment by that tag and clicks its close control. UpdateScheduler.enabled acts as the
 * network switch: when it is false, the presenter shows a toast instead of a dialog.
 */
package app.ad.reward.dialog

import android.widget.Toast
import app.databinding.AdDialogBinding
import app.host.common.base.ui.activity.AdHost
import app.update.scheduler.UpdateScheduler
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActionPresenterTest {
    /**
     * Runs both before and after each test, so a test that switches the flag off still leaves it
     * on for the next one.
     */
    @Before
    @After
    fun networkUp() {
        UpdateScheduler.enabled = true
    }

    /** The presenter shows the countdown ad dialog; skipping it closes it and hands -2 to the caller. */
    @Test
    fun showsTheDialogAndRelaysItsResultCode() {
        val host = Robolectric.buildActivity(AdHost::class.java).setup().get()
        val codes = mutableListOf<Int>()
        // The callback appends every code it gets, so comparing with a one-element list also
        // proves the code arrives exactly once.
        ActionPresenter(host).showDialog(AdDialogFragment(), host.supportFragmentManager, "ad") { codes += it }
        ShadowLooper.idleMainLooper()
        val dialog = host.supportFragmentManager.findFragmentByTag("ad") as AdDialogFragment
        // A non-null dialog shows that the fragment was actually shown as a dialog, not only
        // added.
        assertNotNull(dialog.dialog)
        (dialog.binding as AdDialogBinding).skipButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(-2), codes)
    }

    /** The gold-multiplier dialog shows the red-packet multiplier; its close icon closes it with -2. */
    @Test
    fun goldMultiplierDialogShowsTheMultiplierAndClosesWithMinusTwo() {
        val host = Robolectric.buildActivity(AdHost::class.java).setup().get()
        val codes = mutableListOf<Int>()
        ActionPresenter(host).showDialog(RewardDialogFragment2.newInstance(5f), host.supportFragmentManager, "gold") { codes += it }
        ShadowLooper.idleMainLooper()
        val dialog = host.supportFragmentManager.findFragmentByTag("gold") as RewardDialogFragment2
        val binding = dialog.binding
        // The subtitle must parse as an integer between 1 and 15; it is not compared with the 5f
        // passed to newInstance.
        assertTrue(binding.subtitleText.text.toString().toInt() in 1..15)
        binding.iconImage.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(-2), codes)
    }

    /** Without the network the presenter only tells so. */
    @Test
    fun showsNoDialogWithoutNetwork() {
        // With the flag off, the presenter is expected to add nothing and only show a toast.
        UpdateScheduler.enabled = false
        val host = Robolectric.buildActivity(AdHost::class.java).setup().get()
        ActionPresenter(host).showDialog(AdDialogFragment(), host.supportFragmentManager, "ad") {}
        ShadowLooper.idleMainLooper()
        // No AdDialogFragment may be among the fragments, and the latest toast must carry the suk
        // string.
        assertTrue(host.supportFragmentManager.fragments.none { it is AdDialogFragment })
        assertEquals(host.getString(com.android.oiactsfs.llctsspeed.R.string.suk), ShadowToast.getTextOfLatestToast())
    }
}

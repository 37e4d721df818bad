/*
 * Drives the idiom game's award presenter inside a real AdHost activity. It gets the presenter
 * from the PhraseViewModel's cachedHolder, shows an award, and clicks the dialog that appears. It
 * then checks the status the view model ends with. Each show and each click is followed by idling
 * the main looper, because the dialog transaction and the callback run from posted messages.
 */
package app.phrase.data

import androidx.lifecycle.ViewModelProvider
import app.ad.reward.dialog.AdDialogFragment
import app.ad.reward.dialog.RewardDialogFragment2
import app.databinding.AdDialogBinding
import app.host.common.base.ui.activity.AdHost
import app.phrase.observers.PhraseViewModel
import app.phrase.observers.PhraseViewModelFactory
import app.update.scheduler.UpdateScheduler
import com.mc.cpyr.lib_common.dialog.GameAwardType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AwardPresenterTest {
    /** The idiom game's presenter shows the gold dialog (GOLD) or the ad dialog (GIFTBAG); closing either hands the award to the view model. */
    @Test
    fun showsTheDialogOfTheAwardTypeAndHandsTheAwardBackToTheViewModel() {
        // Set before the host activity is built, so it is in effect while the activity sets up.
        UpdateScheduler.enabled = true
        val host = Robolectric.buildActivity(AdHost::class.java).setup().get()
        val model = ViewModelProvider(host, PhraseViewModelFactory()).get(PhraseViewModel::class.java)
        val presenter = model.cachedHolder.value
        presenter.showAward(5f, host)
        ShadowLooper.idleMainLooper()
        // single() also asserts that only one gold dialog is in the fragment manager.
        val gold = host.supportFragmentManager.fragments.filterIsInstance<RewardDialogFragment2>().single()
        gold.binding.iconImage.performClick()
        ShadowLooper.idleMainLooper()
        // Closing the gold dialog through its icon leaves status 2.
        assertEquals(2, model.statusLiveData.value)

        presenter.awardType = GameAwardType.GIFTBAG
        // The presenter's type and the member flag are both changed before the second show.
        model.isMember = true
        presenter.showAward(3f, host)
        ShadowLooper.idleMainLooper()
        val ad = host.supportFragmentManager.fragments.filterIsInstance<AdDialogFragment>().single()
        (ad.binding as AdDialogBinding).skipButton.performClick()
        ShadowLooper.idleMainLooper()
        // Skipping the ad dialog leaves status 1.
        assertEquals(1, model.statusLiveData.value)
    }
}

package app.ad.listener

import ad.config.helper.ConfigHelper
import ad.config.helper.fetchConfig
import androidx.fragment.app.FragmentActivity
import app.ad.core.actions.AdLoader
import app.library.model.AdCallback
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val application get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // What the start sets: the ad delegate (AdInitializer), then the shipped ad config.
        AdLoader.getInstance().value = app.ad.loader2.AdLoader()
        // Ad sources load once the started app has the user's consent (AppStartupCallback's source filter)
        app.bootstrap.AppBootstrap.initialized = true
        app.bootstrap.AppBootstrap.appConfig.observeConsent().set(true)
        runBlocking { ConfigHelper.fetchConfig() }
    }

    private fun preload(adId: String) {
        AdLoader.getInstance().loadAd(adId, AdCallback { })
        ShadowLooper.idleMainLooper()
    }

    /** Runs the ad page that openAd started, as the host would. */
    private fun runAdPage() = Robolectric.buildActivity(AdActivity::class.java, shadowOf(application).nextStartedActivity).setup()
        .also { ShadowLooper.idleMainLooper() }

    @Test
    fun openAdShowsTheReadyAdOnTheAdPage() {
        preload("finish_plauqe")
        val statuses = mutableListOf<AdStatus>()
        AdManager.openAd("finish_plauqe", AdManager.StatusListener { statuses.add(it) })
        runAdPage()
        assertEquals(AdStatus.SHOW_SUCCESS, statuses.last())
    }

    @Test
    fun openAdReportsAnErrorWhenTheAdPageGetsNoAd() {
        // A position the shipped ad config does not hold: the page opens and gets no ad.
        val errors = mutableListOf<String>()
        AdManager.openAd("fix_video", object : AdDialogActions() {
            override fun onError(msg: String) { errors.add(msg) }
        })
        runAdPage()
        assertFalse(errors.isEmpty())
    }

    @Test
    fun plaqueDialogWithoutAReadyAdPreloadsAndCloses() {
        // what other tests left loaded is dropped first, so no ad is ready
        app.ad.loader3.AdPool.instance.entriesBySlot.clear()
        generateSequence { com.vimedia.ad.common.ADManager.getInstance().getReadyParam("switch_plaque") }
            .forEach { com.vimedia.ad.common.ADManager.getInstance().release(it) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AdDialogFragment.newInstance("switch_plaque", "").show(activity.supportFragmentManager, "plaque")
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("plaque"))
        assertTrue(AdLoader.getInstance().isAdReady("switch_plaque"))
    }

    @Test
    fun plaqueDialogShowsTheReadyAdInItsCard() {
        preload("finish_plauqe")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AdDialogFragment.create("finish_plauqe", "reduce_finish_ad")
        dialog.show(activity.supportFragmentManager, "plaque")
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(1, dialog.binding.adContainer.childCount)
    }

    @Test
    fun plaqueDialogComesBackWithItsSlotAfterRotation() {
        preload("finish_plauqe")
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        AdDialogFragment.create("finish_plauqe", "reduce_finish_ad").show(controller.get().supportFragmentManager, "plaque")
        ShadowLooper.idleMainLooper()
        assertFalse(AdLoader.getInstance().isAdReady("finish_plauqe")) // the dialog took the ad
        controller.recreate()
        ShadowLooper.idleMainLooper()
        // the restored dialog finds no ready ad and asks for one on its own slot
        assertTrue(AdLoader.getInstance().isAdReady("finish_plauqe"))
        // dropped again, as the other test classes start with none ready
        app.ad.loader3.AdPool.instance.entriesBySlot.clear()
        val sdk = com.vimedia.ad.common.ADManager.getInstance()
        generateSequence { sdk.getReadyParam("finish_plauqe") }.forEach { sdk.release(it) }
    }
}

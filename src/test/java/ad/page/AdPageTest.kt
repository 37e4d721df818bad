/*
 * Checks that AdLauncher opens the ad page only for a ready ad, and that the page shows the ad and
 * reports a final status when destroyed. The @Before step repeats the stack's start order: holder,
 * loader delegate, consent, then a blocking config fetch. openAd starts the page through an
 * intent, so the test builds the activity itself from the intent that Robolectric recorded.
 */
package ad.page

import ad.config.helper.ConfigHelper
import ad.config.helper.fetchConfig
import android.view.View
import app.ad.core.actions.AdLoader
import app.ad.core.binding.AdLayoutBinding
import app.ad.launch.AdLauncher
import app.library.model.AdCallback
import app.storage.AppHolder
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class AdPageTest {
    private val application get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // What the start sets: the holder and the ad delegate; then the shipped ad config.
        AppHolder.application = application
        AdLoader.getInstance().value = app.ad.loader2.AdLoader()
        // Ad sources load once the started app has the user's consent (AppStartupCallback's source filter)
        app.bootstrap.AppBootstrap.initialized = true
        app.bootstrap.AppBootstrap.appConfig.observeConsent().set(true)
        runBlocking { ConfigHelper.fetchConfig() }
    }

    @Test
    fun notReadyAdIsRefusedUnlessForced() {
        val statuses = mutableListOf<AdStatus>()
        // Nothing was loaded and false does not force the open, so openAd returns false, reports
        // ERROR once and starts no activity.
        assertFalse(AdLauncher.openAd(application, AdActivity.LaunchParams("finish_plauqe"), false, AdCallback { statuses.add(it) }))
        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertEquals(null, shadowOf(application).nextStartedActivity)
    }

    @Test
    fun pageShowsTheAdAndReportsOnDestroy() {
        // Preloads the position and idles the looper, so the ad is ready by the time openAd
        // checks.
        AdLoader.getInstance().loadAd("finish_plauqe", AdCallback { })
        ShadowLooper.idleMainLooper()
        val statuses = mutableListOf<AdStatus>()
        val params = AdActivity.LaunchParams("finish_plauqe").apply { source = "from"; target = "main" }
        assertTrue(AdLauncher.openAd(application, params, false, AdCallback { statuses.add(it) }))

        val intent = shadowOf(application).nextStartedActivity
        // setup() runs create, start and resume; idling afterward lets the posted show step
        // finish.
        val controller = Robolectric.buildActivity(AdActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        val binding = controller.get().binding as AdLayoutBinding
        assertEquals(1, binding.adContainer.childCount)
        // A shown ad leaves one child in the ad container and hides the loading view.
        assertEquals(View.GONE, binding.loadingView.visibility)
        assertEquals(AdStatus.SHOW_SUCCESS, statuses.last())

        // Destroying the page reports ERROR through the same callback, after SHOW_SUCCESS.
        controller.pause().stop().destroy()
        assertEquals(AdStatus.ERROR, statuses.last())
    }
}

/*
 * Checks that bringing a page marked Tagged to the front starts an ad preload, and that the
 * included position becomes ready within a bounded wait. The test first puts the app into a
 * started, consented and ready state with a successful ad config. It then sets RequestBuilder to
 * strict mode with one included position, opens the page, and polls the ad facade while draining
 * the main looper. The builder's strict flag and includes are reset after the final assertion.
 */
package app.ad.loader2

import ad.config.helper.ConfigHelper
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.StartProgram
import app.ad.core.SharedState
import app.ad.core.actions.RequestBuilder
import app.ads.startup.ConfigListener
import app.library.model.Tagged
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.ad.core.actions.AdLoader as AdFacade

class TaggedPage : FragmentActivity(), Tagged

@RunWith(RobolectricTestRunner::class)
class ForegroundTrackerTest {
    @Test
    fun firstTaggedPageInFrontPreloadsTheIncludedPositionsFiveSecondsLater() {
        // Both shared flags are cleared first, so the loading flag asserted after the launch can
        // only have been set by that launch.
        ForegroundTracker.instance.resumed.set(false)
        ConfigHelper.loading.set(false)
        // Ad sources load once the started app has the user's consent (AppStartupCallback's source filter)
        app.bootstrap.AppBootstrap.initialized = true
        app.bootstrap.AppBootstrap.appConfig.observeConsent().set(true)
        StartProgram.startProviders(RuntimeEnvironment.getApplication())
        SharedState.getInstance().isReady.setValue(true)
        ConfigListener().onConfigResult(CFGTYPE.CTYPE_AD, CFGCODE.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()
        // Strict mode plus a single include makes switch_plaque the one position the preload is
        // expected to make ready.
        val registry = RequestBuilder.getInstance().apply { strict = true; includes.add("switch_plaque") }

        // setup() drives the activity to resumed, which is the moment the tracker is expected to
        // start loading.
        Robolectric.buildActivity(TaggedPage::class.java).setup()
        assertTrue(ConfigHelper.loading.get())
        val facade = AdFacade.getInstance()
        assertFalse(facade.isAdReady("switch_plaque"))
        // Polls for up to 9 s in 100 ms steps and idles the main looper each time so posted work
        // can run; a preload delayed by 5 s fits inside this bound.
        val deadline = System.currentTimeMillis() + 9000
        while (!facade.isAdReady("switch_plaque") && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(facade.isAdReady("switch_plaque"))
        registry.apply { strict = false; includes.clear() }
    }
}

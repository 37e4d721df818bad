/*
 * Opens ForceShowActivity with a position key and follows how its ad load ends the page. Before
 * each test, the application holder, a real AdLoader, the start and consent flags and the fetched
 * ad config are set up. A key with an ad ready cancels the page's timeout job and keeps the page
 * open. An unknown key finishes the page at once, and so does running the timeout by hand.
 */
package app.feature.check

import ad.config.helper.ConfigHelper
import ad.config.helper.fetchConfig
import android.content.Intent
import app.ad.core.actions.AdLoader
import app.lock.force.ForceShowActivity
import app.storage.AppHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ForceShowTest {
    @Before
    fun start() {
        AppHolder.application = RuntimeEnvironment.getApplication()
        AdLoader.getInstance().value = app.ad.loader2.AdLoader()
        app.bootstrap.AppBootstrap.initialized = true
        app.bootstrap.AppBootstrap.appConfig.observeConsent().set(true)
        // The ad config must be fetched first, so the position keys passed to the page can be
        // resolved.
        runBlocking { ConfigHelper.fetchConfig() }
    }

    private fun open(key: String) = Robolectric.buildActivity(ForceShowActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ForceShowActivity::class.java).putExtra(ForceShowActivity.EXTRA_KEY, key)
    ).setup().get().also { ShadowLooper.idleMainLooper() }

    @Test
    fun preparedAdCancelsTheTimeoutAFailedOneOrTheTimeoutEndsThePage() {
        val shown = open("finish_plauqe") // loaded for the page: prepared, then displayed
        // Once the ad was prepared, the page cancelled its timeout job and set it to null, and it
        // cleared its enabled flag.
        assertNull(shown.job)
        assertFalse(shown.enabled.get())
        assertFalse(shown.isFinishing)
        // A key with no configured position fails the load, and the page finishes.
        assertTrue(open("no_such_position").isFinishing)
        runBlocking { shown.timeout(1) } // what the page's job runs when no ad is prepared in time
        assertTrue(shown.isFinishing)
    }
}

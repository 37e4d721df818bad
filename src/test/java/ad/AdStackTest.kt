/*
 * Exercises the ad stack end to end under Robolectric. start() installs the application holder, a
 * loader delegate and the user's consent, then fetches the ad config; the tests then load, check
 * and show an ad for one position, watch a load task time out and refuse an unknown position.
 * Loading and showing go through posted main-looper work, so each test idles the looper before it
 * asserts on callback results.
 */
package ad

import ad.config.helper.ConfigHelper
import ad.config.helper.fetchConfig
import ad.model.AdRecord
import ad.request.state.AdRequest
import android.widget.FrameLayout
import app.ad.core.actions.AdLoader
import app.ad.core.actions.RequestBuilder
import app.library.model.AdCallback
import app.storage.AppHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdStackTest {

    /**
     * The order matters: the helper must install the holder and the loader delegate before
     * fetchConfig runs, and the singleton is returned afterward so callers use the configured
     * loader.
     */
    private fun start(): AdLoader {
        AdHelper.init()
        // runBlocking waits for the suspending fetch, so the registry is filled before any load is
        // asked for.
        runBlocking { ConfigHelper.fetchConfig() }
        return AdLoader.getInstance()
    }

    object AdHelper {
        fun init() {
            AppHolder.application = RuntimeEnvironment.getApplication()
            AdLoader.getInstance().value = app.ad.loader2.AdLoader()
            // Ad sources load once the started app has the user's consent (AppStartupCallback's source filter)
            app.bootstrap.AppBootstrap.initialized = true
            app.bootstrap.AppBootstrap.appConfig.observeConsent().set(true)
        }
    }

    @Test
    fun configFillsTheRegistry() {
        start()
        // The position resolves to a payload of its own name plus a suffix, which shows that the
        // fetched config reached the RequestBuilder registry.
        assertEquals("finish_plauqe_nat", RequestBuilder.getInstance().lookup("finish_plauqe")?.payload)
    }

    @Test
    fun loadThenShowReportsEachStep() {
        val loader = start()
        val records = mutableListOf<AdStatus>()
        // loadAd returns true once the request is accepted; the status records only arrive after
        // the looper runs.
        assertTrue(loader.loadAd("finish_plauqe", AdCallback { records.add(it.status) }))
        ShadowLooper.idleMainLooper()
        assertTrue(loader.isAdReady("finish_plauqe"))
        assertEquals(AdStatus.LOAD_END, records.last())

        val container = FrameLayout(RuntimeEnvironment.getApplication())
        val shown = mutableListOf<AdRecord<AdRequest>>()
        // The plain FrameLayout is wrapped so the test can count the view that the show step adds
        // to it.
        loader.showAd(AdRequest("finish_plauqe"), ad.container.ViewGroupAdContainer(container), AdCallback { shown.add(it) })
        ShadowLooper.idleMainLooper()
        assertEquals(AdStatus.SHOW_SUCCESS, shown.last().status)
        assertEquals(1, container.childCount)
    }

    @Test
    fun aLoadThatTimedOutReportsNoLateSuccess() {
        AdHelper.init()
        val states = mutableListOf<com.vellafen.apiimpl.ad.entity.AdStatus>()
        // The overridden setStatus collects each status the task reports; idling the looper for 10
        // ms lets the task's timeout run before the late success below arrives.
        val task = object : app.ad.callback.AdLoadTask(ad.request.state.AdSourceEntry("finish_plauqe", "nat", "finish_plauqe_nat"), 1) {
            override fun setStatus(status: com.vellafen.apiimpl.ad.entity.AdStatus, reason: String) { states.add(status) }
        }
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS)
        task.onLoadSuccess(null)
        // Only the failure and end from the timeout are recorded; the later onLoadSuccess(null)
        // adds nothing.
        assertEquals(listOf("LOAD_FAILED", "LOAD_END"), states.map { it.name })
    }

    @Test
    fun unknownPositionFails() {
        val loader = start()
        var status: AdStatus? = null
        // An unregistered position makes loadAd return false and report ERROR at once, with no
        // looper idling needed.
        assertFalse(loader.loadAd("no_such_position", AdCallback { status = it.status }))
        assertEquals(AdStatus.ERROR, status)
    }
}

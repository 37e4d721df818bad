/*
 * Builds flow-step pages from a LinkItem key or type and hosts them the way the launcher does.
 * Each test then checks the ad a page shows, the callback it fires and whether the host activity
 * finishes. start() runs before each test because the factories use the application holder, the ad
 * loader delegate, consent and the fetched ad config. Pages reach ContainerActivity only through
 * the ObjectStore entry that host() writes before the activity is set up.
 */
package app.flow

import ad.config.helper.ConfigHelper
import ad.config.helper.fetchConfig
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ad.core.actions.AdLoader
import app.config.settings.AppConfig2.LinkItem
import app.flow.exception.ExceptionFlowFragmentFactory
import app.flow.fragment2.FlowFragmentFactory
import app.flow.fragment2.PlaqueAdFragment
import app.flow.handlers.FlowSpec
import app.library.model.AdCallback
import app.storage.AppHolder
import app.welvevan.FlowFragment
import com.common.lib.support.page.holder.ObjectStore
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.AdsException
import com.tz.scenes.impl.ui.ul.style.plaque.AdPFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ui.container.ContainerActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

@RunWith(RobolectricTestRunner::class)
class FlowFactoriesTest {
    @Before
    fun start() {
        // What the start sets: the holder and the ad delegate, the user's consent, the shipped ad config.
        AppHolder.application = RuntimeEnvironment.getApplication()
        // The shared loader gets a concrete implementation, so loadAdDefault and the plaque
        // factory have something to load with.
        AdLoader.getInstance().value = app.ad.loader2.AdLoader()
        app.bootstrap.AppBootstrap.initialized = true
        app.bootstrap.AppBootstrap.appConfig.observeConsent().set(true)
        // runBlocking waits for the config fetch, so every test starts with the config already in
        // place.
        runBlocking { ConfigHelper.fetchConfig() }
    }

    /**
     * Only the key is set; the other LinkItem fields keep their defaults.
     */
    private fun item(key: String) = LinkItem().apply { this.key = key }

    /** Hosts a flow step's page as the launcher does: left in the ObjectStore for the container page. */
    private fun host(page: Fragment) = Robolectric.buildActivity(ContainerActivity::class.java).also {
        // A fresh store replaces any earlier one, so a page left by a previous test is never
        // shown. The put comes before setup so that the entry is there when the activity is
        // created.
        ObjectStore.instance = ObjectStore().apply { put("Contain:Fragment", page) }
        it.setup()
        // Idling lets posted work, such as fragment transactions and ad rendering, finish before
        // the page is inspected.
        ShadowLooper.idleMainLooper()
    }.get()

    @Test
    fun plaqueFlowShowsTheCachedAdAndGoesOnWhenItCloses() {
        var went = 0
        val factory = FlowFragmentFactory(FlowSpec(item("finish_plauqe"), "um"))
        // The first call may throw AdsException with code 211. Whether or not it throws, the
        // continuation runs once, so went is 1 after the try.
        try {
            factory.createFragment(item("finish_plauqe")) { went++ }
        } catch (e: AdsException) {
            assertEquals(211, e.code)
        }
        assertEquals(1, went)
        // Idling before the second call lets it build a PlaqueAdFragment around the cached ad.
        ShadowLooper.idleMainLooper()
        val page = factory.createFragment(item("finish_plauqe")) { went++ } as PlaqueAdFragment
        val activity = host(page)
        assertTrue(page.binding.container.childCount > 0)
        page.callback!!.onChanged(AdStatus.CLOSE) // the ad SDK reports the ad closed
        // Closing after the CLOSE status runs the continuation a second time, so went becomes 2,
        // and the host activity finishes.
        page.binding.closeButton.performClick()
        assertEquals(2, went)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun exceptionFlowFailsWithCode63() {
        // runCatching keeps the thrown exception so its code can be read. If nothing or another
        // type is thrown, the cast fails the test.
        val e = runCatching { ExceptionFlowFragmentFactory(FlowSpec(item("x"), "um")).createFragment(item("x")) {} }
        assertEquals(63, (e.exceptionOrNull() as AdsException).code)
    }

    @Test
    fun nativeFlowPageShowsTheAdAndItsCloseEndsTheHost() {
        val statuses = mutableListOf<AdStatus>()
        val page = FlowFragment.newInstance("switch_plaque", AdCallback { statuses.add(it) })
        // Loading "switch_plaque" and then idling puts an ad in place for the page to show once it
        // is hosted.
        AdLoader.getInstance().loadAdDefault("switch_plaque")
        ShadowLooper.idleMainLooper()
        val activity = host(page)
        // SHOW_SUCCESS reaches the callback while the page is hosted. The close button then
        // reports CLOSE as the last status and finishes the host.
        assertTrue(statuses.contains(AdStatus.SHOW_SUCCESS))
        (page.binding as app.databinding.FlowFragmentBinding).closeButton.performClick()
        assertEquals(AdStatus.CLOSE, statuses.last())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nativeFlowPageMadeAgainByTheSystemLoadsItsOwnAd() {
        AdLoader.getInstance().loadAdDefault("switch_plaque")
        ShadowLooper.idleMainLooper()
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        screen.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FlowFragment.newInstance("switch_plaque", AdCallback {})).commitNow()
        // A second ad is loaded before recreate, so the page the system rebuilds has one to show;
        // the check afterwards is that its container has a child.
        AdLoader.getInstance().loadAdDefault("switch_plaque")
        ShadowLooper.idleMainLooper()
        screen.recreate()
        ShadowLooper.idleMainLooper()
        // After recreate, single() requires exactly one fragment, the restored FlowFragment, and
        // fails on none or several.
        val page = screen.get().supportFragmentManager.fragments.single() as FlowFragment
        assertTrue((page.binding as app.databinding.FlowFragmentBinding).container.childCount > 0)
    }

    @Test
    fun aFlowPathReadBackFromItsSerialFormKeepsItsSteps() {
        // The FlowPath is written and read back through Java serialization, so its fields must
        // survive writeObject and readObject.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(FlowPath("um", "finish", listOf("one", "two"))) }
        val path = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject() as FlowPath
        // Steps are read by 1-based position: with the steps "one" and "two", index 2 gives "two".
        assertEquals("two", path.getStepPath(2))
        assertTrue(path.containsPath("one"))
    }

    @Test
    fun stepAdsPageWithoutItsParamsReportsNoAdAndEnds() {
        val counts = mutableListOf<Int>()
        // With no params set, the page reports a count of 0 exactly once and finishes its host.
        val page = AdPFragment().apply { countListener = AdCallback { counts.add(it) } }
        val activity = host(page)
        assertEquals(listOf(0), counts)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fixedPageFactoriesMakeTheChargeScreenAndTheChargeLockPage() {
        // The secondary factory maps the "charge" key to the charge screen, and the primary
        // factory maps "splash" to the splash page.
        val page = app.flow.fragment.SecondaryFlowFragmentFactory(FlowSpec(item("charge"), "um")).createFragment(item("charge")) {}
        assertTrue(page is app.battery.charge.screen.BatteryChargeScreenFragment)
        val splash = app.flow.fragment.PrimaryFlowFragmentFactory(FlowSpec(item("splash"), "um")).createFragment(item("splash")) {}
        assertTrue(splash is app.speed.ui.splash.SplashFragment)
    }

    @Test
    fun popupFlowMakesNoPageForAnUnknownType() {
        // Type "x" matches no popup type, so createFragment returns null rather than throwing.
        val request = LinkItem().apply { type = "x" }
        assertNull(app.flow.model.PopupFlowFragmentFactory(FlowSpec(request, "um")).createFragment(request) {})
    }
}

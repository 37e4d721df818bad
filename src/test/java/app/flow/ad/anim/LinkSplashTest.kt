package app.flow.ad.anim

import com.common.lib.support.page.holder.ObjectStore
import com.common.lib.support.page.navigation.ext.PageNavigator
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.container.ContainerActivity

@RunWith(RobolectricTestRunner::class)
class LinkSplashTest {
    // Its link config (WelveVanParams) can't be made here (AdParamsHolder), and newInstance puts it under another
    // hidden key than the page reads: shown in the container, the page lays out its Lottie splash and finishes.
    @Test
    fun splashWithoutItsLinkConfigFinishesItsActivity() {
        val app = RuntimeEnvironment.getApplication()
        val page = SplashFragment()
        ObjectStore.instance = ObjectStore().apply { put("Contain:Fragment", page) }
        val navigator = PageNavigator(app)
        navigator.router.build("/base/page/container").navigation(navigator.baseContext)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertSame(page.binding().lottieView, page.requireView().findViewById(com.android.oiactsfs.llctsspeed.R.id.lottie_view))
        assertTrue(activity.isFinishing)
    }
}

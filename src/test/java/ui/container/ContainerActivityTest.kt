/*
 * Checks the container activities that host a fragment. One takes its fragment from ObjectStore
 * under the "Contain:Fragment" key and finishes on back. Another takes a fragment route from an
 * intent extra and finishes when there is none. The title-bar and full-screen routes start
 * container activities that place the routed fragment in their own container view.
 */
package ui.container

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.common.lib.support.page.holder.ObjectStore
import com.common.lib.support.page.navigation.ext.PageNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.strings.StringDecoder

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {
    @Test
    fun containerShowsTheFragmentTheLauncherLeftAndBackFinishes() {
        val app = RuntimeEnvironment.getApplication()
        val page = Fragment()
        // The store is replaced first, so the container finds this exact instance under the key.
        ObjectStore.instance = ObjectStore().apply { put("Contain:Fragment", page) }
        val navigator = PageNavigator(app)
        // The navigation starts an activity. Robolectric records its intent, and the container is
        // then built from that intent.
        navigator.router.build("/base/page/container").navigation(navigator.baseContext)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        // The very instance that was stored, not a copy or a new fragment, fills the content view.
        assertSame(page, activity.supportFragmentManager.findFragmentById(android.R.id.content))
        // With only its fragment shown, back finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun openContainerShowsTheRoutedFragmentAndFinishesWithoutOne() {
        // The fragment route goes under the extra key that StringDecoder.decode gives for 221.
        val extras = Bundle().apply { putString(StringDecoder.decode(byteArrayOf(), 221), "/usageStats/fm/home") }
        val shown = Robolectric.buildActivity(app.container.ContainerActivity::class.java,
            android.content.Intent().putExtras(extras)).setup().get()
        assertEquals("com.cc.xdd.usagestats.view.UsageStatsFragment",
            shown.supportFragmentManager.findFragmentById(android.R.id.content)?.javaClass?.name)
        val empty = Robolectric.buildActivity(app.container.ContainerActivity::class.java).setup().get()
        // An intent without the route extra leaves no fragment to show, so the activity finishes.
        assertTrue(empty.isFinishing)
    }

    @Test
    fun titleBarAndFullScreenRoutesShowTheRoutedFragmentInTheirContainer() {
        val app = RuntimeEnvironment.getApplication()
        val extras = Bundle().apply { putString(StringDecoder.decode(byteArrayOf(), 221), "/usageStats/fm/home") }
        // Each route should start a container that shows the same routed fragment.
        for (route in listOf("/open/activity/container_title", "/open/activity/container_full")) {
            ARouter.getInstance().build(route).with(extras).navigation()
            val intent = shadowOf(app).nextStartedActivity
            // The activity class is read from the started intent's component, so each route's own
            // container type is built.
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<app.container.ContainerActivity>, intent).setup().get()
            // The fragment is looked up in the activity's own container id rather than the content
            // view.
            assertEquals("com.cc.xdd.usagestats.view.UsageStatsFragment",
                activity.supportFragmentManager.findFragmentById(activity.getContainerViewId())?.javaClass?.name)
        }
    }
}

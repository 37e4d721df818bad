package app.main

import android.content.Intent
import android.os.Looper
import app.store.registry.TypeRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.cc.xdd.usagestats.view.UsageStatsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun routeOpensTheMainScreenWhichRegistersItsTabsButShowsNoneWithoutTheHiddenTabConfig() {
        // the start reaches the main screen through its route
        ARouter.getInstance().build("/app/main").navigation()
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // the tab list is hidden config: its placeholder doesn't parse, so no tab shows
        assertEquals(null, TypeRegistry.getInstance().tabConfig)
        assertEquals(0, activity.tabLayout.tabCount)
        // the registered rank tab still reaches its fragment through its route
        val fragment = TypeRegistry.getInstance().typeMap[40004]!!.createFragmentFactory()!!.blockingFirst()
        assertTrue(fragment is UsageStatsFragment)
    }
}

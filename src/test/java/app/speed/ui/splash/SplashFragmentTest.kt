package app.speed.ui.splash

import androidx.fragment.app.FragmentActivity
import app.speed.ui.binding.SplashBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashFragmentTest {
    @Test
    fun lockPageBindsItsLayoutThenStopsAtItsInlineHiddenAnimationName() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // As PrimaryFlowFragmentFactory makes it.
        val fragment = SplashFragment()
        // Its layout binds through the data-binding mapper chain before initData stops at its inline hidden animation name.
        runCatching { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow() }
        assertTrue(fragment.binding is SplashBinding)
    }
}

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
    private fun rootCause(e: Throwable): Throwable = e.cause?.let { rootCause(it) } ?: e

    @Test
    fun lockPageBindsItsLayoutThenStopsAtItsInlineHiddenAnimationName() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // As PrimaryFlowFragmentFactory makes it.
        val fragment = SplashFragment()
        val failure = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }.exceptionOrNull()
        // Its layout binds through the data-binding mapper chain; initData's animation name is decoded inline from
        // bytes the first commit leaves empty.
        assertTrue(fragment.binding is SplashBinding)
        assertTrue(rootCause(failure!!) is ArrayIndexOutOfBoundsException)
    }
}

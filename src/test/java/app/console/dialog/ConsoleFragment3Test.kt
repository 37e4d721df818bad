package app.console.dialog

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConsoleFragment3Test {
    @Test
    fun showingTheConfigPageStopsAtTheTimeWorkKeysDecodedInlineFromAnEmptyHiddenString() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val stop = runCatching {
            ConsoleFragment3().show(activity.supportFragmentManager, "console")
            ShadowLooper.idleMainLooper()
        }.exceptionOrNull()
        assertTrue(stop is ExceptionInInitializerError)
        assertEquals("app.timework.TimeKeys", stop!!.cause!!.stackTrace[0].className)
        // the base laid the page out through its binding before that
        assertTrue(stop.stackTrace.any { it.className == ConsoleFragment3::class.java.name && it.methodName == "createBinding" })
    }
}

package app.battery.charge.screen

import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForceShowFragmentTest {
    @Test
    fun pageStopsAtItsInlineHiddenConstants() {
        // The companion's inline decoding reads bytes the first commit leaves empty, so the class can't load here.
        val error = assertThrows(ExceptionInInitializerError::class.java) { ForceShowFragment() }
        assertTrue(error.cause is ArrayIndexOutOfBoundsException)
    }
}

/*
 * Checks that the filter keeps only the stack frames above android.os.Looper.loop, dropping the
 * loop frame and everything below it.
 */
package app.crash.handler

import org.junit.Assert.assertEquals
import org.junit.Test

class LooperLoopFilterTest {
    @Test
    fun looperLoopFilterKeepsTheFramesAboveTheLooper() {
        val filter = LooperLoopFilter(CrashContext())
        val frames = listOf("app.Page.onClick", "android.os.Looper.loop", "android.app.ActivityThread.main")
        assertEquals(listOf("app.Page.onClick"), frames.filter(filter::accept))
    }
}

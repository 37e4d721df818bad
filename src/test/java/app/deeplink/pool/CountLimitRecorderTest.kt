/*
 * Checks that CountLimitRecorder lets a show pass under its cap. Counted checks must increase both
 * the display counter and the daily counter in CacheHolder. A read-only check must pass without
 * counting.
 */
package app.deeplink.pool

import app.base.common.lib.logging.api.VLog
import app.common.core.base.store.record.cache.CacheHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountLimitRecorderTest {
    /**
     * The repository's keys point the recorder at the CacheHolder entries "c" and "d" that are
     * read back at the end.
     */
    private val repository = object : CountLimitRecorder.SimpleCountRepository() {
        override fun displayTimeKey() = "t"
        override fun limitKey() = "home_shows"
        override fun dailyCountKey() = "d"
        override fun displayCountKey() = "c"
    }

    // HomeConfig can't load here: AdParamsHolder decodes inline from empty bytes
    private val config = object : CountLimitRecorder.DefaultRecorderConfig() {
        override val maxCount = 50
        override val countKey = "3,1"
    }

    @Test
    fun countStrategyLetsTheShowPassAndCountsItUnlessReadOnly() = runBlocking {
        val recorder = CountLimitRecorder(config, repository, VLog.Scoped("test"))
        // Two counted calls and one read-only call all stay under the cap of 50, so each returns
        // true.
        assertTrue(recorder.checkDisplayThisTime(false))
        assertTrue(recorder.checkDisplayThisTime(false))
        assertTrue(recorder.checkDisplayThisTime(true))
        // Only the two calls with false were counted, so both counters stand at 2.
        assertEquals(2, CacheHolder.getIntSync("c", 0))
        assertEquals(2, CacheHolder.getIntSync("d", 0))
    }
}

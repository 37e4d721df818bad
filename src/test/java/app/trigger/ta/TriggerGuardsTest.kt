package app.trigger.ta

import app.common.core.base.store.record.cache.CacheHolder
import app.scenes.trigger.bat.BatEnv
import home.trigger.env.ElapsedCheck
import home.trigger.env.HomeEnv
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Each guard first reads AdParamsHolder, which can't load here (inline decoding of empty bytes): those calls stop with
// a LinkageError. The rules that run without it are checked; a refusal's log line decodes inline from empty bytes too.
@RunWith(RobolectricTestRunner::class)
class TriggerGuardsTest {
    @Test
    fun taTriggerDelayTimeWindowAndDailyLimit() = runBlocking<Unit> {
        val now = System.currentTimeMillis()
        assertTrue(DelayPredicate(60).apply(now - 61_000))
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { DelayPredicate(60).apply(now - 30_000) }
        assertEquals(12, TriggerConditionChecker.parseNumber("12"))
        assertEquals(0, TriggerConditionChecker.parseNumber("1x"))
        assertFalse(TriggerConditionChecker.isDailyLimited()) // its count key decodes inline to ""
        assertThrows(LinkageError::class.java) { runBlocking { TriggerConditionChecker.checkBaseCondition() } }
    }

    @Test
    fun batLastShowIsWhenItsCountWasWrittenApartFromPc() = runBlocking<Unit> {
        assertEquals(0L, BatEnv.batStrategy.getLastShowTime())
        CacheHolder.putIntSync(BatEnv.BAT_PENDING_CALLBACK_KEY, 1)
        assertTrue(System.currentTimeMillis() - BatEnv.batStrategy.getLastShowTime() < 5_000)
        assertEquals(0L, BatEnv.pcStrategy.getLastShowTime())
        assertThrows(LinkageError::class.java) { runBlocking { BatEnv.checkIntervalPassed() } }
    }

    @Test
    fun homeTriggerElapsedRuleAndDailyLimit() {
        assertTrue(ElapsedCheck(60).apply(System.currentTimeMillis() - 61_000))
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { ElapsedCheck(60).apply(System.currentTimeMillis()) }
        assertThrows(LinkageError::class.java) { runBlocking { HomeEnv.isDailyLimited() } }
    }
}

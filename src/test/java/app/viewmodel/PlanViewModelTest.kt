/*
 * Checks that PlanViewModel drops a plan saved on an earlier day. The plan is saved with a
 * timestamp two days back, and its stored string is read from MMKV and fed through
 * PlanSaveConsumer. Progress and the plan items then come back as the defaults.
 */
package app.viewmodel

import app.model.PlanSettings
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.strings.StringDecoder

@RunWith(RobolectricTestRunner::class)
class PlanViewModelTest {
    private fun stored(): String = MMKV.defaultMMKV().decodeString(StringDecoder.decode(byteArrayOf(), 24), "")

    /** A plan saved on another day reads back as the default (the same day's read-back runs in LotteryFragmentTest). */
    @Test
    fun savedPlanIsResetOnAnotherDay() {
        val model = PlanViewModel()
        // 2 * 86_400_000 ms is two days, so the saved day differs from today whatever the current
        // hour.
        model.savePlan(PlanSettings(completed = 12, timestamp = System.currentTimeMillis() - 2 * 86_400_000L, items = emptyList()))
        PlanSaveConsumer<String>(model).accept(stored())
        // 30 is the default progress, not the 12 completed that was saved.
        assertEquals(30, model.progressData.value)
        assertEquals(model.createDefaultPlan().items.map { it.day to it.target }, model.planData.value!!.items.map { it.day to it.target })
    }
}

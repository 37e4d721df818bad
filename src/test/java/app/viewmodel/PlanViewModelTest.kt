package app.viewmodel

import app.model.PlanSettings
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import runtime.strings.StringDecoder

@RunWith(RobolectricTestRunner::class)
class PlanViewModelTest {
    private fun stored(): String = MMKV.defaultMMKV().decodeString(StringDecoder.decode(byteArrayOf(), 24), "")

    /** The plan is saved as JSON; read back the same day it stands, from another day it starts again from the default. */
    @Test
    fun savedPlanIsReadBackTodayAndResetOnAnotherDay() {
        val model = PlanViewModel()
        val plan = PlanSettings(completed = 12, items = listOf(PlanSettings.PlanItem(1, 3, 5, false)))
        model.savePlan(plan)
        ShadowLooper.idleMainLooper()
        PlanSaveConsumer<String>(model).accept(stored())
        assertEquals(12, model.progressData.value)
        assertEquals(plan, model.planData.value)

        model.savePlan(PlanSettings(completed = 12, timestamp = System.currentTimeMillis() - 2 * 86_400_000L, items = emptyList()))
        PlanSaveConsumer<String>(model).accept(stored())
        assertEquals(30, model.progressData.value)
        assertEquals(model.createDefaultPlan().items.map { it.day to it.target }, model.planData.value!!.items.map { it.day to it.target })
    }
}

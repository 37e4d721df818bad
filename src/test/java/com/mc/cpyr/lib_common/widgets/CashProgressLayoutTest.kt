package com.mc.cpyr.lib_common.widgets

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CashProgressLayoutTest {
    /** As in the red-packet dialog, 12.5 of 500: the bar counts up to 12, the second bar runs to 470 and the thumb
     *  shows the 487.50 left. */
    @Test
    fun barsAndThumbShowTheMoneyAndWhatIsLeft() {
        val layout = CashProgressLayout(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        layout.mMoney = 12.5f
        layout.mMax = 500
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(12, layout.binding.progressBar.progress)
        assertEquals(470, layout.binding.secondProgressBar.max)
        assertTrue(layout.binding.thumbLabel.text.contains("487.50"))
    }
}

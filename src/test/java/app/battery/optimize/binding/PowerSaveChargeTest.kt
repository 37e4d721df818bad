/*
 * Checks PowerSaveCharge through the ChargeStrategy interface. The title stays hidden before any
 * progress is set. resetColors then shows it and picks a low-battery or sufficient-battery text
 * from the level given to setProgress.
 */
package app.battery.optimize.binding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PowerSaveChargeTest {
    @Test
    fun levelBandsChooseTheTitleAndShowIt() {
        val context = RuntimeEnvironment.getApplication()
        val strategy: ChargeStrategy = PowerSaveCharge()
        val title = AppCompatTextView(context)
        // With no progress set yet, updateTitle leaves the title hidden.
        strategy.updateTitle(title)
        assertEquals(View.GONE, title.visibility)
        // Level 15 falls in the low band, so resetColors shows the title with the low-battery
        // text.
        strategy.setProgress(15, 0)
        strategy.resetColors(title, null, null)
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals("电量不足，请连续电源~", title.text.toString())
        // Level 80 switches to the sufficient-charge text; the second argument is 0 in both calls.
        strategy.setProgress(80, 0)
        strategy.resetColors(title, null, null)
        assertEquals("电量充足，请放心使用", title.text.toString())
    }
}

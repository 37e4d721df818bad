/*
 * Adds BatteryChargeScreenFragment to a bare activity and checks how far its setup gets. The
 * commit is expected to fail, yet the view exists, the charge text is set, and the layout's
 * controller is the activity-scoped TimeTicker. A second test feeds WeatherObserver one report
 * with an empty forecast list and one with a null list, and passes if neither throws.
 */
package app.battery.charge.screen

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.clock.TimeTicker
import app.core.weather.api.model.WeatherResponse
import app.startup2.ChargeLayoutBinding
import com.android.oiactsfs.llctsspeed.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryChargeScreenFragmentTest {
    /**
     * Follows cause links down to the innermost throwable, so the check does not depend on how
     * many wrappers the fragment manager adds.
     */
    private fun rootCause(e: Throwable): Throwable = e.cause?.let { rootCause(it) } ?: e

    @Test
    fun chargeScreenShowsItsTextAndClockThenStopsAtItsInlineHiddenLogLine() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // As SecondaryFlowFragmentFactory makes it.
        val fragment = BatteryChargeScreenFragment()
        val failure = runCatching {
            // commitNow runs the fragment's view creation synchronously, so any failure during it
            // surfaces here and is captured.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }.exceptionOrNull()
        // The log line after the clock is decoded inline from bytes the first commit leaves empty.
        assertTrue(rootCause(failure!!) is ArrayIndexOutOfBoundsException)
        // The view was created before the failure, so requireView still returns it.
        val view = fragment.requireView()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("app.codec.text.strings.core.StringDecoder#8", view.findViewById<TextView>(R.id.charge_text).text.toString())
        // The clock is bound, but the page never starts, so its texts don't show.
        val binding = fragment.binding as ChargeLayoutBinding
        // ViewModelProvider(activity) returns the activity's existing TimeTicker, so sameness
        // shows the fragment took its clock from the activity scope.
        assertSame(ViewModelProvider(activity).get(TimeTicker::class.java), binding.controller)
        assertTrue(view.findViewById<TextView>(R.id.time_text).text.isEmpty())
    }

    @Test
    fun aWeatherReportWithoutForecastsIsPassedOver() {
        // Both calls only need to return without throwing; nothing else is asserted.
        val observer = WeatherObserver<Any>(BatteryChargeScreenFragment())
        observer.onChanged(WeatherResponse(emptyList()))
        observer.onChanged(WeatherResponse(null))
    }
}

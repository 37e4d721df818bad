/*
 * Checks TimeTicker, the ViewModel the charge and lock pages share. After idling, it has filled
 * its time, date and day LiveData and registered its tick receiver. Destroying the activity clears
 * the ViewModel, which unregisters the receiver and resets the registered flag.
 */
package app.clock

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimeTickerTest {
    @Test
    fun tickerFormatsTheTimeListensWhileAliveAndStopsWhenCleared() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // As the charge and lock pages get it: the activity's ViewModel.
        val ticker = ViewModelProvider(controller.get()).get(TimeTicker::class.java)
        // Idling runs the work posted to the main thread, so the LiveData values are set before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ticker.timeText.value)
        assertNotNull(ticker.dateText.value)
        assertNotNull(ticker.dayText.value)
        // currentTime carries the ticker's own calendar instance.
        assertEquals(ticker.calendar, ticker.currentTime.value)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The receiver is matched by identity among the shadow application's registrations.
        assertTrue(app.registeredReceivers.any { it.broadcastReceiver === ticker.tickReceiver })
        assertTrue(ticker.registered.get())

        // Destroying the activity clears its ViewModelStore, and the ticker's clearing is what
        // unregisters the receiver.
        controller.pause().stop().destroy()
        assertFalse(ticker.registered.get())
        assertFalse(app.registeredReceivers.any { it.broadcastReceiver === ticker.tickReceiver })
    }
}

/*
 * Drives BatteryMonitor with system battery broadcasts and checks the converted values on
 * stateListeners and currentState. It then checks that BatteryCheckLambda republishes the current
 * state on stateNotifier. onOpen comes before the broadcasts, and onClose runs at the end of the
 * test.
 */
package app.battery.monitor

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import app.lifecycle2.BatteryCheckLambda
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryMonitorTest {
    /**
     * Up to 300 rounds of 10 ms, about three seconds, because the state arrives asynchronously
     * after the broadcast.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun broadcastsReachTheStateThePagesObserve() {
        val app = RuntimeEnvironment.getApplication()
        // MainActivity opens the monitor; the charge/lock page observes stateListeners, the popups read chargeState.
        BatteryMonitor.instance.onOpen()
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 64)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
            .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315))
        // Waiting on the level alone is enough, because the other fields come from the same
        // broadcast.
        idleUntil { BatteryMonitor.stateListeners.value?.progress == 64 }
        val published = BatteryMonitor.stateListeners.value!!
        assertEquals(64, published.progress)
        assertEquals(1, published.chargeState)
        // 4200 millivolts becomes 4.2 volts, and 315 tenths of a degree becomes 31.5 degrees.
        assertEquals(4.2f, published.voltage)
        assertEquals(31.5f, published.temperature)

        // A power-disconnected broadcast alone is expected to set chargeState to 0, with
        // currentState following the published value.
        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        idleUntil { BatteryMonitor.stateListeners.value?.chargeState == 0 }
        assertEquals(0, BatteryMonitor.currentState.chargeState)

        // The battery check posts the current state again.
        BatteryMonitor.stateFlow.value = BatteryMonitor.BatteryState()
        // The check runs in a blocking coroutine scope; after one idle, stateNotifier must hold
        // the very object that currentState returns.
        runBlocking { BatteryCheckLambda(this) }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(BatteryMonitor.currentState, BatteryMonitor.stateNotifier.value)
        BatteryMonitor.instance.onClose()
    }
}

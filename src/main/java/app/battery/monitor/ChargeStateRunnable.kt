/*
 * Runnable that republishes a captured battery state through BatteryMonitor.publishState.
 */
package app.battery.monitor

class ChargeStateRunnable(private val state: BatteryMonitor.BatteryState) : Runnable {
    override fun run() {
        BatteryMonitor.publishState(state)
    }
}

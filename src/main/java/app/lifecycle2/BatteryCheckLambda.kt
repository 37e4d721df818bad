/*
 * Suspend block that, when launched in a coroutine scope, posts the battery monitor's current
 * state to its state notifier.
 */
package app.lifecycle2

import app.battery.monitor.BatteryMonitor as Battery
import kotlinx.coroutines.CoroutineScope

val BatteryCheckLambda: suspend CoroutineScope.() -> Unit = {
    Battery.stateNotifier.post(Battery.currentState)
}

package app.lifecycle2

import kotlinx.coroutines.CoroutineScope

val BatteryCheckLambda: suspend CoroutineScope.() -> Unit = {
    Battery.stateNotifier.post(Battery.currentState)
}

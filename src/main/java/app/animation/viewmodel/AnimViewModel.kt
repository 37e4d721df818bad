/*
 * Declares one public field, animations, an o0000O0 typed by BatteryMonitor.BatteryState.
 */
package app.animation.viewmodel

import app.battery.monitor.BatteryMonitor
import app.base.mvvm.BaseViewModel
import ooO0OoOo.oOO0OO00.o0000O0

class AnimViewModel : BaseViewModel() {
    val animations = o0000O0<BatteryMonitor.BatteryState>()
}

package app.base.kit.core.util.system

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

/** Keeps the last battery level and plug state from the battery broadcast. */
object BatteryMonitor {
    @Volatile var level = -1
    @Volatile var plugged = 0

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)
        }
    }
}

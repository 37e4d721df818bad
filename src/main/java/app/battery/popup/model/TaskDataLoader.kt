package app.battery.popup.model

import android.app.ActivityManager
import app.nav.ProcessUtils

/** Reads the device's memory state for the app-removed scene; null where the system doesn't give it. */
internal class TaskDataLoader {
    fun loadMemoryInfo(): ActivityManager.MemoryInfo? =
        runCatching { ActivityManager.MemoryInfo().also { ProcessUtils.activityManager.getMemoryInfo(it) } }.getOrNull()
}

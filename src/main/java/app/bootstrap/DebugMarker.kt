package app.bootstrap

import android.content.Context
import android.content.pm.ApplicationInfo
import java.util.concurrent.Callable

/** Whether the app runs in debug mode: forced on by the Application's init task, or a debuggable build. */
object DebugMarker {
    @JvmStatic
    var contextProvider: Callable<Context>? = null

    @JvmStatic
    var forceEnabled = false

    fun isOn() = isEnabled()

    fun setOn(on: Boolean) {
        forceEnabled = on
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        if (forceEnabled) return true
        val context = contextProvider?.call() ?: return false
        return context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}

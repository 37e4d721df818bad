package app.proxy.startup

import android.provider.Settings
import app.storage.AppHolder

/** The device settings that the config request reports. */
object AppConfig {
    /** True when the device takes its time from the network (the system's automatic time setting). */
    @JvmStatic
    fun isTimeAutoEnabled(): Boolean =
        Settings.Global.getInt(AppHolder.context.contentResolver, Settings.Global.AUTO_TIME, 0) == 1
}

package base.platform

import android.os.Build

/** The device's platform as the config requests name it: its brand. */
class PlatformType private constructor(val value: String) {
    companion object {
        @JvmStatic
        fun get() = PlatformType(Build.BRAND.lowercase())
    }
}

package app.system.rom.check

import android.net.Uri
import android.os.Build
import app.storage.AppHolder
import shared.text.StringDecoder

/**
 * The ROM's kind, as far as the program asks: whether the system's app tracking switch is there to be used, and the
 * maker whose ROM it is (by the device's manufacturer) with its build.
 */
object PlatformType {
    /** True when a content provider answers for the tracking switch's address (ContentProviderTrackingSwitch). */
    @JvmStatic
    fun isSupported(): Boolean {
        val authority = Uri.parse(StringDecoder.decode(byteArrayOf(), 114)).authority ?: return false
        return AppHolder.getContext().packageManager.resolveContentProvider(authority, 0) != null
    }

    @JvmStatic
    fun isAvailable() = isSupported()

    class RomInfo(val name: String, val version: String)

    private fun madeBy(vararg makers: String) = Build.MANUFACTURER.lowercase() in makers

    @JvmStatic fun isHuawei() = madeBy("huawei", "honor")
    @JvmStatic fun isXiaomi() = madeBy("xiaomi")
    @JvmStatic fun isVivoOrOppo() = madeBy("vivo", "oppo")
    @JvmStatic fun isSamsung() = madeBy("samsung")
    @JvmStatic fun romInfo() = RomInfo(Build.MANUFACTURER, Build.DISPLAY)
}

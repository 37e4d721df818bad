package app.system.rom.check

import android.net.Uri
import app.storage.AppHolder
import shared.text.StringDecoder

/** The ROM's kind, as far as the program asks: whether the system's app tracking switch is there to be used. */
object PlatformType {
    /** True when a content provider answers for the tracking switch's address (ContentProviderTrackingSwitch). */
    @JvmStatic
    fun isSupported(): Boolean {
        val authority = Uri.parse(StringDecoder.decode(byteArrayOf(), 114)).authority ?: return false
        return AppHolder.getContext().packageManager.resolveContentProvider(authority, 0) != null
    }

    @JvmStatic
    fun isAvailable() = isSupported()
}

// Part of the vimedia ad SDK stand-in: the SDK's own settings, kept in a preferences file.
package app.platform.vendor.store.prefs

import android.content.Context
import app.storage.AppHolder

object ExtraStore {
    private fun prefs() = AppHolder.getContext().getSharedPreferences("vendor_sdk", Context.MODE_PRIVATE)

    @JvmStatic
    fun putString(key: String, value: String) = prefs().edit().putString(key, value).apply()
}

/*
 * Lazily creates one shared Gson instance and one private SharedPreferences file, each built on
 * first access and then reused.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.StringDecoder
import app.base.codec.ByteDecoder
import com.dn.dg.SafeSDK
import com.google.gson.Gson

object PrefsHolder {
    val gson: Gson by lazy { Gson() }

    /**
     * Reads SafeSDK.context only on first access, and the file name is decoded once at that point.
     */
    val sharedPreferences: SharedPreferences by lazy { SafeSDK.context.getSharedPreferences((StringDecoder.decoder as ByteDecoder).decode(byteArrayOf()), Context.MODE_PRIVATE) }
}

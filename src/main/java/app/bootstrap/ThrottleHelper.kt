package app.bootstrap

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import app.di.holder.AppComponentHolder
import app.strings.StringDecoder

/** Network and region gates that hold ad requests back (AppStartup's StartupChecker): a proxy, a VPN, a foreign network. */
object ThrottleHelper {
    /** An HTTP proxy is configured. */
    fun isConfigEnabled(): Boolean = !System.getProperty("http.proxyHost").isNullOrEmpty()

    /** The active network runs through a VPN. */
    fun isContextAllowed(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork ?: return false
        return manager.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
    }

    /** The mobile network is registered in another country than the home one. */
    fun isLocaleMatched(): Boolean {
        val telephony = AppComponentHolder.baseAppComponent.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val country = telephony.networkCountryIso.orEmpty()
        return country.isNotEmpty() && !country.equals("cn", ignoreCase = true)
    }

    fun logTertiaryEvent(kind: Int) = EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 77), mapOf(StringDecoder.decode(byteArrayOf(), 78) to kind.toString()))
}

package app.info

import app.ad.core.ActivityTracker
import app.base.kit.core.storage.kv.KeyValueStore
import app.bootstrap.AppBootstrap
import app.host.HostContext
import app.info.impl.AppInfoImpl
import ooO0OoOo.oOO00oO0.O00000O_2
import kotlin.lazy

class AppInfoHolder {
    private val provider: Lazy<AppInfoImpl> = lazy { AppInfoImpl() }

    private var appInfo: HostContext? = null

    /** Whether the app is under store review: tabs marked hideInAudit are left out then. Off until set. */
    @JvmField
    var auditing = false

    fun isAuditing(): Boolean = auditing

    /** The tracker of the app's created and resumed activities. */
    internal val activityTracker: ActivityTracker get() = ActivityTracker.instance.value

    companion object {
        private val sharedProvider: Lazy<AppInfoHolder> = lazy { AppInfoHolder() }

        @JvmStatic
        val instance: AppInfoHolder get() = sharedProvider.value

        /** The channel the app is published in (the host config's). */
        @JvmStatic
        val channel: String get() = AppBootstrap.getChannel()

        /** A flag kept in the key-value store (the permission steps set and read theirs). */
        @JvmStatic
        fun isEnabled(key: String, defaultValue: Boolean) = KeyValueStore.getBoolean(key, defaultValue)

        @JvmStatic
        fun log(key: String, value: Boolean) = KeyValueStore.putBoolean(key, value)

        init {
            O00000O_2.o0O0oOo0(byteArrayOf(), 113)
        }
    }
}

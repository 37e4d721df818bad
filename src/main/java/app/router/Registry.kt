/*
 * A process-wide store of handlers keyed by type string, numeric settings and the latest AppConfig
 * result. It is reached through the lazily built instance.
 */
package app.router

import app.ad.viewset.AppConfig
import app.ad.viewset.LifecycleCallbacks
import app.library.model.Result2 as DataResult
import androidx.collection.ArrayMap
import lib.lifecycle.ObservableValue
import base.service.monitor.progress.ProgressTracker
import base.text.StringDecoder

class Registry {

    var enabled: Boolean = false

    val isEnabled: Boolean get() = enabled

    init {
        // The value is read but not used.
        ProgressTracker.getInstance().progress
    }

    var timeoutMillis: Long = 180000L

    var retryLimit: Int = 1

    // The news list's ad interval on its first page (retryLimit on the later ones).
    var readTimeout: Int = 3

    /**
     * These are getters rather than copies, so later changes to readTimeout or retryLimit show
     * through.
     */
    val firstAdInterval get() = readTimeout

    val adInterval get() = retryLimit

    var active: Boolean = true

    var maxAttempts: Int = 3

    var accountId: String? = null

    var accountType: Int = 0

    var accountFlag: Int = 0

    var entries: MutableMap<String, LifecycleCallbacks> = ArrayMap()

    val listeners = ObservableValue<DataResult<AppConfig>>()

    /**
     * Null when listeners has no latest result or that result carries no data.
     */
    val current: AppConfig?
        get() = listeners.latest()?.data


    operator fun get(type: String): LifecycleCallbacks? {
        return entries[type]
    }

    /**
     * Returns the registry so calls can chain; registering a type again replaces the earlier
     * handler.
     */
    fun register(type: String, viewSet: LifecycleCallbacks) = this.also {
        entries[type] = viewSet
    }


    companion object {

        /**
         * Built on first access by Kotlin's synchronized lazy; Java callers see the getter as
         * instance().
         */
        @get:JvmName("instance")
        val instance by lazy { Registry() }

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 210)
        }

        fun getInstance() = instance
    }
}

package app.plugin.api

import app.bootstrap.AppBootstrap
import app.bootstrap.SessionStore
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The user's consent to the terms: the consent dialogs save the time and notify here; the host config and the
 * services that wait for it (the launcher's steps) are told, and [isAvailable] says whether it was given.
 */
object ServiceDelegate {
    private val listeners = CopyOnWriteArrayList<Runnable>()

    @JvmStatic
    fun isAvailable() = SessionStore.load().isValid()

    @JvmStatic
    fun addListener(listener: Runnable) {
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun removeListener(listener: Runnable) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun onConfirmed() = notifyAgreed()

    /** The host config reports the consent (AppBootstrap then runs its pending start), and the waiting services go on. */
    @JvmStatic
    fun notifyAgreed() {
        AppBootstrap.appConfig.observeConsent().set(true)
        listeners.forEach { it.run() }
    }
}

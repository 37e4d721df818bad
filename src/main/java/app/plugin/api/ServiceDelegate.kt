package app.plugin.api

import app.bootstrap.SessionStore
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The user's consent to the terms: the consent dialogs save the time and notify here; the services that wait for
 * it (the launcher's steps) are told, and [isAvailable] says whether it has been given.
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

    @JvmStatic
    fun notifyAgreed() = listeners.forEach { it.run() }
}

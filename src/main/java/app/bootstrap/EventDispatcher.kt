/*
 * Sends named analytics events to every registered listener; the many one-line entry points all
 * end in dispatch. trace adds the info provider's fields, or sends the bare name when no provider
 * is set.
 */
package app.bootstrap

import app.core.sdk.bootstrap.tracking.TrackerInfoProvider
import app.navigation.EventListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Analytics events of the whole program, handed to each registered [EventListener] (the SDK reporters).
 */
object EventDispatcher {
    /**
     * Copy-on-write, so dispatch iterates a snapshot and a listener added meanwhile misses that
     * event.
     */
    private val listeners = CopyOnWriteArrayList<EventListener>()
    private var infoProvider: TrackerInfoProvider? = null

    fun setInfoProvider(provider: TrackerInfoProvider) {
        infoProvider = provider
    }

    /** A start step, with the tracker's app fields. */
    fun trace(step: String) = dispatch(step, infoProvider?.info())

    @JvmStatic
    fun addListener(listener: EventListener) {
        // addIfAbsent drops a duplicate, so registering twice doesn't double the events.
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    @JvmOverloads
    fun dispatch(name: String, params: Map<String, String>? = null) {
        // A null params map picks onEvent; any map, even an empty one, picks onEventWithParams.
        listeners.forEach { if (params == null) it.onEvent(name) else it.onEventWithParams(name, params) }
    }

    @JvmStatic fun onEvent(name: String) = dispatch(name)
    @JvmStatic fun report(name: String) = dispatch(name)
    @JvmStatic fun track(name: String) = dispatch(name)
    @JvmStatic fun track(name: String, params: Map<String, String>) = dispatch(name, params)
    @JvmStatic fun trackEvent(name: String) = dispatch(name)
    @JvmStatic fun dispatchEvent(name: String) = dispatch(name)
    @JvmStatic fun logEvent(name: String) = dispatch(name)
    @JvmStatic fun sendEvent(name: String) = dispatch(name)
    @JvmStatic fun record(name: String) = dispatch(name)
    @JvmStatic fun write(name: String) = dispatch(name)
    @JvmStatic fun writeEvent(name: String, params: Map<String, String>) = dispatch(name, params)
    @JvmStatic fun mUpdateValue(name: String, params: Map<String, String>) = dispatch(name, params)
}

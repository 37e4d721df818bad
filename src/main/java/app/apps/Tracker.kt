/*
 * Static entry points that forward named events, with or without string properties, to
 * EventDispatcher.
 */
package app.apps

import app.bootstrap.EventDispatcher
import app.base.common.lib.logging.api.VLog as LoggerFactory
import ooO0OoOo.oOO00oO0.O00000O_2

object Tracker {
    private val tracker by lazy { LoggerFactory.getLogger(O00000O_2.o0O0oOo0(byteArrayOf(),42)) }


    /**
     * JvmStatic lets Java callers invoke these directly on Tracker.
     */
    @JvmStatic
    fun trackEvent (name: String) {
        EventDispatcher.onEvent(name)
    }

    @JvmStatic
    fun trackEventWithParams (name: String, properties: Map<String, String>) {
        EventDispatcher.dispatch(name, properties)
    }
}

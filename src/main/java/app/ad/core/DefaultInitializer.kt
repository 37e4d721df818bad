/*
 * Holds the default host's init result in one shared instance.
 */
package app.ad.core

import app.library.model.Result2
import ooO0OoOo.oOO0OO00.o0000O0

/** The default host's init result. */
class DefaultInitializer {
    val initProvider = o0000O0<Result2<Any>>()

    companion object {
        // by lazy uses a synchronized initializer by default, so every default() call returns the
        // same instance.
        private val instance by lazy { DefaultInitializer() }

        fun default() = instance
    }
}

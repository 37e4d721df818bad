/*
 * A singleton no-op callback that accepts any o0000O0 value, for use where a listener is required.
 */
package app.toast.util

import ooO0OoOo.oOO0OO00.o0000O0

object RefreshListener: (o0000O0<*>) -> Unit {
    override fun invoke(p1: o0000O0<*>) {
        // Intentionally does nothing.
    }

}

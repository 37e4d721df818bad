/*
 * Wraps a fixed Int as a Callable that returns it each call.
 */
package app.config.settings

import java.util.concurrent.Callable

class IntResultCallable<V> (@JvmField val value: Int) : Callable<Int> {
    override fun call(): Int {
        return value
    }
}

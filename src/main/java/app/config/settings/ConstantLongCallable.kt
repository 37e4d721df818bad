/*
 * Wraps a fixed Long as a Callable that returns it on every call.
 */
package app.config.settings

import java.util.concurrent.Callable

internal class ConstantLongCallable<V>(@JvmField val value: Long) : Callable<Long> {
    override fun call(): Long {
        return value
    }
}

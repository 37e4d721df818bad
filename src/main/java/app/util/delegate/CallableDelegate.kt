package app.util.delegate

import java.util.concurrent.Callable
import kotlin.reflect.KProperty

/**
 * A property read once from [source], or from [fallback] when the source gives null; the value is kept
 * after the first read, and a set value replaces it.
 */
open class CallableDelegate<T>(private val fallback: Callable<T>, private val source: Callable<T>) {
    private var value: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: (source.call() ?: fallback.call()).also { value = it }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}

package app.core.holder

/**
 * A simple generic holder class.
 *
 * @param T The type of value stored in this holder.
 */
abstract class ValueHolder<T> {
    // The stored value
    var value: T? = null
}

package app.common.base.kit.util.misc

/** A value that holds for [lifetime] ms after [timestamp]; [get] answers null once it has run out. */
class TimedValue<T>(private val lifetime: Long) {
    @Volatile var value: T? = null
    @Volatile var timestamp: Long = 0L

    fun get(): T? = if (System.currentTimeMillis() - timestamp < lifetime) value else null
}

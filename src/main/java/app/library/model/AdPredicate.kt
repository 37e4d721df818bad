package app.library.model

/** A test on a value (load filters). */
fun interface AdPredicate<T, R> {
    fun apply(value: T): R
}

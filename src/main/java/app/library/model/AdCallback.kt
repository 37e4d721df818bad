package app.library.model

/** Receives each value an ad request reports. */
fun interface AdCallback<in T> {
    fun accept(value: T)
}

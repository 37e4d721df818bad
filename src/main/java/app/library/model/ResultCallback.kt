package app.library.model

/** Receives a pair of results. */
fun interface ResultCallback<A, B> {
    fun onResult(first: A, second: B)
}

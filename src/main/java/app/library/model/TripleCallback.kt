package app.library.model

/** Receives three results. */
fun interface TripleCallback<A, B, C> {
    operator fun invoke(first: A, second: B, third: C)
}

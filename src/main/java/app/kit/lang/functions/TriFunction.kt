package app.kit.lang.functions

/** A function of three arguments, such as the tab-view creator (context, position, page). */
interface TriFunction<A, B, C, R> {
    fun call(a: A, b: B, c: C): R
}

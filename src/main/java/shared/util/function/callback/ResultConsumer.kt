package shared.util.function.callback

/** The consumer that CallbackRegistry hands each callback to: the same one the other callers name o0O0o0Oo. */
typealias ResultConsumer<T> = oOO0OO00.O000.O000.o0.o0O0o0Oo<T>

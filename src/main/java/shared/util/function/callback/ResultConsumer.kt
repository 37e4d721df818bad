package shared.util.function.callback

/** The consumer that CallbackRegistry hands each callback to: the same one the other callers name o0O0o0Oo. */
typealias ResultConsumer<T> = io.reactivex.rxjava3.functions.Consumer<T>

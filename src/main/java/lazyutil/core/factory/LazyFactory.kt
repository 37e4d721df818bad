package lazyutil.core.factory

/** Lazily created, thread-safe singletons: `val instance by LazyFactory.create { ... }`. */
object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}

package support.common.delegate

/** Makes the lazy holders the code keeps (TabsManager's adapter, the stores' and view models' singletons). */
object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)

    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}

package support.common.delegate

/** Makes the lazy holders the code keeps (TabsManager's adapter). */
object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}

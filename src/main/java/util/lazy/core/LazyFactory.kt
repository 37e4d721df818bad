package util.lazy.core

/** Makes the lazy holders the code keeps (PlanViewModel's repository). */
object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}

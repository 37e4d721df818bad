package support.lazyinit.factory

/** Makes the lazy holders the code keeps (PhraseDatabase's instance). */
object LazyFactory {
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}

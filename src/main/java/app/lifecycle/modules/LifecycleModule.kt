package app.lifecycle.modules

/** A scene module that the module registry switches on once the start ran, and off. */
abstract class LifecycleModule {
    abstract fun enable()
    abstract fun disable()
}

package app.core.task

/** A step that the launcher starts. */
abstract class BaseTask {
    abstract fun start()
}

package support.common.base.executor

/** Runs a task on its own thread or queue. */
fun interface RunnableDispatcher {
    fun dispatch(task: Runnable)
}

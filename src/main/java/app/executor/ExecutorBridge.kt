/*
 * Adapts a RunnableDispatcher to java.util.concurrent.Executor by forwarding each execute call to
 * dispatch.
 */
package app.executor

import java.util.concurrent.Executor
import support.common.base.executor.RunnableDispatcher

class ExecutorBridge(@JvmField val delegate: RunnableDispatcher) : Executor {
    override fun execute(command: Runnable) {
        delegate.dispatch(command)
    }
}

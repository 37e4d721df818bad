/*
 * Shared log sink that forwards each write to the held LogSink while enabled.
 */
package app.log

import app.core.holder.ValueHolder

class LogDispatcher private constructor() : ValueHolder<LogSink>(), LogSink {
    private var enabled = true

    override fun write(priority: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) {
            return
        }

        // The message is dropped when no sink value is held.
        value?.write(priority, tag, message, throwable)
    }

    companion object Holder {
        val instance by lazy { LogDispatcher() }
    }
}

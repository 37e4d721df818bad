/*
 * Runs the action for each Boolean it receives and ignores the value.
 */
package app.lifecycle.task

import app.library.model.AdCallback

class RunConsumer<T>(val action: Runnable) : AdCallback<Any?> {
    override fun accept(it: Any?) {
        val any = it as Boolean
        action.run()
    }
}

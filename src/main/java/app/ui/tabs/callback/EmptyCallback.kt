/*
 * Implements Action with a run method that does nothing.
 */
package app.ui.tabs.callback

import app.routing.core.impl.callback.Action

class EmptyCallback : Action {

    override fun run() {
        // No-op.
    }
}

package com.tool.kit.common

import app.bootstrap.EventDispatcher

/** Reports a named event to the program's analytics dispatcher. */
object EventReporter {
    @JvmStatic fun onEvent(name: String) = EventDispatcher.onEvent(name)
}

package com.tz.scenes.impl.ui.popup.ui

/** A popup page's deferred work, run when its turn comes. */
interface Task {
    fun execute()
}

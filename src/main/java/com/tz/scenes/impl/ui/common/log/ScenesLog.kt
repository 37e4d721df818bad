/*
 * Hands every caller the same logger, scoped "Scenes", built when the object is first used.
 */
package com.tz.scenes.impl.ui.common.log

import app.base.common.lib.logging.api.VLog

/** The scenes' logger. */
object ScenesLog {
    private val logger = VLog.Scoped("Scenes")

    @JvmStatic
    fun getLogger() = logger
}

/*
 * Returns LoggerFactory.create() on every call; ServiceOptions uses it as its default loader.
 */
package app.plugin.api

import java.util.concurrent.Callable
import app.base.common.lib.logging.api.VLog as LoggerFactory

object InstanceCallable : Callable<LoggerFactory.Scoped> {
    override fun call(): LoggerFactory.Scoped {
        return LoggerFactory.create()
    }
}

/*
 * Holds one shared logger, tagged "alive", for callers to log through.
 */
package com.proxy.app.alive

import app.base.common.lib.logging.api.VLog

object AliveLog {
    val logger = VLog.tag("alive")
}

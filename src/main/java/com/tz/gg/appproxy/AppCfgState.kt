/*
 * Keeps integer states that start at -1 and derives status flags by passing the current value to a
 * shared PermissionChecker; AppCfgStates holds four of them.
 */
package com.tz.gg.appproxy

import app.host.PermissionChecker
import java.util.concurrent.atomic.AtomicInteger

internal class AppCfgState(
    private val stateChecker: PermissionChecker,
) : AtomicInteger(-1) {

    val isFailure: Boolean
        get() = stateChecker.isAllowed(get())

    val isRunning: Boolean
        get() = stateChecker.isSupported(get())


    /**
     * Reads the value once, so both checker calls see the same number even if another thread sets
     * it in between.
     */
    val isSuccess: Boolean
        get() {
            val value = get()
            return stateChecker.isBlocked(value) || stateChecker.isEnabled(value)
        }

    override fun toByte(): Byte = get().toByte()

    override fun toChar(): Char = get().toChar()

    override fun toShort(): Short = get().toShort()

}

/** The SDK's config states, one a config type (CfgCodes.toIndex): each holds the last result code's index. */
internal class AppCfgStates(checker: PermissionChecker) {
    /**
     * All four entries start at -1 and share one checker instance.
     */
    val states = Array(4) { AppCfgState(checker) }
}

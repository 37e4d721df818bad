package app.ad.core.handlers

/**
 * A generic flag interface for managing ad-related states or behaviors.
 *
 * suspend fun subscribe(): Boolean
 *   - Suspend function returning a Boolean result.
 *
 * fun isEnabled(): Boolean
 *   - Checks whether this flag or feature is currently enabled.
 *
 * fun timeoutFor(attempt: Int): Long
 *   - Returns the timeout for the given attempt number.
 *
 * fun count(flag: Boolean): Int
 *   - Returns a count for the given flag.
 *
 * fun reset(flag: Boolean)
 *   - Resets any internal state.
 */
interface Flags {
    suspend fun subscribe(): Boolean
    fun isEnabled(): Boolean
    fun timeoutFor(attempt: Int): Long
    fun count(flag: Boolean): Int
    fun reset(flag: Boolean)
}

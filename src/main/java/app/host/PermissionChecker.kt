package app.host

/** Reads a config status code (see app.core.config.status.StatusChecker). */
interface PermissionChecker {
    fun isEnabled(cfgValue: Int): Boolean
    fun isAllowed(cfgValue: Int): Boolean
    fun isBlocked(cfgValue: Int): Boolean
    fun isSupported(cfgValue: Int): Boolean
}

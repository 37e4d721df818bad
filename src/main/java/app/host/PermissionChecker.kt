package app.host

import app.base.common.lib.logging.api.VLog

/** Reads a config status code (see app.core.config.status.StatusChecker). */
interface PermissionChecker {
    fun isEnabled(cfgValue: Int): Boolean
    fun isAllowed(cfgValue: Int): Boolean
    fun isBlocked(cfgValue: Int): Boolean
    fun isSupported(cfgValue: Int): Boolean

    /** The host config's log lines (SdkConfig writes its state through these). */
    companion object {
        @JvmStatic fun d(message: String) = VLog.debug(message)
        @JvmStatic fun e(tag: String, message: String) = VLog.tag(tag).e(message)
    }
}

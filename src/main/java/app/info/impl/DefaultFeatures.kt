/*
 * Answers false to every PermissionChecker check for any feature id, so no feature counts as
 * supported, enabled, allowed or blocked.
 */
package app.info.impl

import app.host.PermissionChecker

internal class DefaultFeatures : PermissionChecker {
    override fun isSupported(feature: Int): Boolean {
        return false
    }

    override fun isEnabled(feature: Int): Boolean {
        return false
    }

    override fun isAllowed(feature: Int): Boolean {
        return false
    }

    override fun isBlocked(feature: Int): Boolean {
        return false
    }

}

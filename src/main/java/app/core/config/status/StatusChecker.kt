/*
 * Answers each PermissionChecker query by mapping the int through CfgCodes.fromIndex and testing
 * the resulting CFGCODE. Unknown values become FAIL_CONNECT_ERROR, so they fail isEnabled,
 * isBlocked and isSupported.
 */
package app.core.config.status

import app.host.PermissionChecker
import com.vimedia.core.kinetic.api.Constant.CFGCODE

class StatusChecker : PermissionChecker {
    override fun isEnabled(cfgValue: Int): Boolean {
        return CfgCodes.fromIndex(cfgValue) == CFGCODE.FAIL_TASKING
    }

    /**
     * Out-of-range values get the same answer here as index 4.
     */
    override fun isAllowed(cfgValue: Int): Boolean {
        // Matched by enum ordinal.
        return when (CfgCodes.fromIndex(cfgValue).ordinal) {
            3, 4, 5, 6, 8 -> true
            else -> false
        }
    }

    override fun isBlocked(cfgValue: Int): Boolean {
        return CfgCodes.fromIndex(cfgValue) == CFGCODE.SUCCESS
    }

    override fun isSupported(cfgValue: Int): Boolean {
        return CfgCodes.fromIndex(cfgValue) == CFGCODE.FAIL_EXPIRES
    }

}

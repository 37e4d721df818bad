/*
 * Converts between plain integers and the platform's config enums. toIndex passes the first four
 * CFGTYPE ordinals through unchanged and throws for any other. fromIndex maps 0 to 8 onto specific
 * CFGCODE constants.
 */
package app.core.config.status

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

object CfgCodes {

    fun toIndex(type: CFGTYPE): Int {
        return when (type.ordinal) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Any value outside 0..8, including negatives, maps to FAIL_CONNECT_ERROR, the same result as
     * 4.
     */
    fun fromIndex(value: Int): CFGCODE {
        return when (value) {
            0 -> CFGCODE.SUCCESS
            1 -> CFGCODE.FAIL_TASKING
            2 -> CFGCODE.FAIL_EXPIRES
            3 -> CFGCODE.FAIL_NET
            4 -> CFGCODE.FAIL_CONNECT_ERROR
            5 -> CFGCODE.FAIL_CONFIG_ERROR
            6 -> CFGCODE.FAIL_APIGET
            7 -> CFGCODE.FAIL_DEBUG
            8 -> CFGCODE.FAIL_ADFLAG
            else -> CFGCODE.FAIL_CONNECT_ERROR
        }
    }
}

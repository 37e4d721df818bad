// Stand-in for the vimedia ad SDK (can't be had): config kinds and result codes.
package com.vimedia.core.kinetic.api

class Constant {
    enum class CFGTYPE { CTYPE_AD, CTYPE_MM, CTYPE_GAME, CTYPE_XYX }

    enum class CFGCODE {
        SUCCESS, FAIL_TASKING, FAIL_EXPIRES, FAIL_NET, FAIL_CONNECT_ERROR, FAIL_CONFIG_ERROR,
        FAIL_APIGET, FAIL_DEBUG, FAIL_ADFLAG
    }
}

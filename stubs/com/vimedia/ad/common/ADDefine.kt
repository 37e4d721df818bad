// Stand-in for the vimedia ad SDK (can't be had): result of an ad action.
package com.vimedia.ad.common

class ADDefine {
    enum class ADResult { SUCCESS, FAIL }
}

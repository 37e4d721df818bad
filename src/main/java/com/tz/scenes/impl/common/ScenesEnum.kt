package com.tz.scenes.impl.common

/** The flow scenes by the type their flows are named after. */
enum class ScenesEnum(val type: String) {
    UM("um"),
    UNLOCK("unlock"),
}

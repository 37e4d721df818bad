package com.mc.cpyr.lib_common.utils

/** Where a reward flow was entered from; SourceTracker keeps the current one and its events follow it. */
enum class Source {
    SUSPENSE, TAB, TASK, REAL_VIA_VIDEO, FISH, QR_CODE, BACK_BUTTON, MAKE_MONEY_TASK, MAKE_MONEY, ZCH;

    val desp: String get() = name
}

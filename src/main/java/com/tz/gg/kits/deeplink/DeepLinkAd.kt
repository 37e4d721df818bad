package com.tz.gg.kits.deeplink

/** The ad positions that a deep link may open (DeepLinkActivity matches a link's first path segment against them). */
enum class DeepLinkAd(val position: String) {
    SWITCH_PLAQUE("switch_plaque"),
    FINISH_PLAQUE("finish_plauqe"),
}

package com.vellafen.api.biz.ad.entity.ad

/** States the ad API reports; ordinals 3 shown, 4 click, 6 close, 7 failed, as the callers match them. */
enum class AdStatus {
    NORMAL, LOAD_SUCCESS, LOAD_END, SHOW_SUCCESS, CLICK, REWARD, CLOSE, FAILED, ERROR;

    companion object {
        @JvmField val AdClick = CLICK
        @JvmField val AdClose = CLOSE
        @JvmField val AdShowFailed = FAILED
        @JvmField val AdResume = SHOW_SUCCESS
        @JvmField val AD_PRESENTED = SHOW_SUCCESS
    }
}

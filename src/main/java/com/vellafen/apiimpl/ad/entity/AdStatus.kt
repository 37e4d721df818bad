package com.vellafen.apiimpl.ad.entity

import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiStatus

/** States of one ad load or show inside the ad stack; the ordinals are the ones the code matches on. */
enum class AdStatus {
    NORMAL, LOAD_START, LOAD_FAILED, LOAD_SUCCESS, LOAD_END, SHOW_SUCCESS, CLICK, REWARD, CLOSE, SHOW_FAILED, ERROR;

    /** The state callers of the ad API see; none for the inner load steps. */
    fun toApiStatus(): ApiStatus? = when (this) {
        NORMAL -> ApiStatus.NORMAL
        LOAD_START, LOAD_FAILED -> null
        LOAD_SUCCESS -> ApiStatus.LOAD_SUCCESS
        LOAD_END -> ApiStatus.LOAD_END
        SHOW_SUCCESS -> ApiStatus.SHOW_SUCCESS
        CLICK -> ApiStatus.CLICK
        REWARD -> ApiStatus.REWARD
        CLOSE -> ApiStatus.CLOSE
        SHOW_FAILED -> ApiStatus.FAILED
        ERROR -> ApiStatus.ERROR
    }
}

/*
 * Gives the many status names other code uses as aliases of nine states: each alias is the same
 * enum constant, so == and when treat an alias and its state alike.
 */
package com.vellafen.api.biz.ad.entity.ad

/** States the ad API reports; ordinals 3 shown, 4 click, 6 close, 7 failed, as the callers match them. */
enum class AdStatus {
    /**
     * Appending keeps the ordinals callers match; inserting a constant before CLOSE would move it
     * from 6 to 7.
     */
    NORMAL, LOAD_SUCCESS, LOAD_END, SHOW_SUCCESS, CLICK, REWARD, CLOSE, FAILED, ERROR;

    companion object {
        /**
         * Aliases add no values: values() still returns nine entries, and for example AD_INACTIVE
         * == CLOSE.
         */
        @JvmField val AdClick = CLICK
        @JvmField val AdClose = CLOSE
        @JvmField val AdShowFailed = FAILED
        @JvmField val AdResume = SHOW_SUCCESS
        @JvmField val IMPRESSION = SHOW_SUCCESS
        @JvmField val EXPOSE = SHOW_SUCCESS
        @JvmField val LOAD = LOAD_SUCCESS
        @JvmField val RENDER = LOAD_END
        @JvmField val PERFORM = REWARD
        @JvmField val COMPLETE = NORMAL
        @JvmField val LOAD_FAIL = FAILED
        @JvmField val RENDER_FAIL = ERROR
        @JvmField val PREPARED = LOAD_SUCCESS
        @JvmField val DISPLAYED = SHOW_SUCCESS
        @JvmField val CLICKED = CLICK
        @JvmField val CATCHED = ERROR
        @JvmField val AD_PRESENTED = SHOW_SUCCESS
        @JvmField val SHOW = SHOW_SUCCESS
        @JvmField val AD_INACTIVE = CLOSE
        @JvmField val NOT_INITIALIZED = ERROR
        @JvmField val COMPLETED = ERROR
    }
}

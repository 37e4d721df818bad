/*
 * Sizes a view to the system window's top inset so it can fill the status bar area.
 * onApplyWindowInsets copies the insets into systemInsets and requests a layout when the stored
 * top differs from the current height. onMeasure then reports the parent's spec width and that
 * stored top inset as the height.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.log.config.LogConfig as CommonUtils
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.crypto.strings.codec.impl.StringDecoder
import support.strings.StringCodec

/**
 * 用于状态栏
 */
class AutoInsetView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 181)
        }
    }

    /**
     * Filled on the first insets pass that finds this still at 0; after a positive top is stored,
     * later insets are passed through unchanged. Until then the view measures 0 px tall.
     */
    val systemInsets = Rect()

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (systemInsets.top > 0) return insets

        systemInsets.apply {
            left = insets.systemWindowInsetLeft
            top = insets.systemWindowInsetTop
            right = insets.systemWindowInsetRight
            bottom = insets.systemWindowInsetBottom
        }

        if (CommonUtils.isEnabled(1)) {
            val message = StringDecoder.decode(byteArrayOf(), 104) + systemInsets +
                    StringDecoder.decode(byteArrayOf(), 74) + hashCode() +
                    StringCodec.decode(byteArrayOf(), 177) + insets.isConsumed
            LoggerFactory.log(message)
        }

        // Example: a top inset of 72 with measuredHeight 0 forces a relayout, after which
        // onMeasure sets the height to 72.
        if (systemInsets.top != measuredHeight) {
            requestLayout()
        }

        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val wSize = MeasureSpec.getSize(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(widthMeasureSpec)
        val hSize = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(wSize, systemInsets.top)
    }
}

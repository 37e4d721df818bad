/*
 * Computes a view's rectangle from its window location wrapped into the real display size, sized
 * by its measured dimensions and shifted by the given offsets.
 */
@file:JvmName("ViewLocator")

package app.popup.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.support.strings.codec.base.StringCodec
import support.strings.StringDecoder

/**
 * 获得view在window中的区域
 */
fun getViewRectInWindow(view: View, offsetX: Int, offsetY: Int): Rect {

    val tempLocation = IntArray(2)
    view.getLocationInWindow(tempLocation)
    val displayMetrics1 = DisplayMetrics()
    (view.context.getSystemService(StringDecoder.decode(byteArrayOf(), 29)) as WindowManager).defaultDisplay.getRealMetrics(displayMetrics1)
    // The real display width in pixels, including system bars, is the horizontal wrap bound.
    val verticalMaxY = displayMetrics1.widthPixels

    val displayMetrics2 = DisplayMetrics()
    (view.context.getSystemService(StringCodec.decode(byteArrayOf(), 20)) as WindowManager).defaultDisplay.getRealMetrics(displayMetrics2)
    val heightMaxY = displayMetrics2.heightPixels


    // 将位置折算回屏幕范围内
    tempLocation[0] = tempLocation[0] % verticalMaxY
    tempLocation[1] = tempLocation[1] % heightMaxY

    // Kotlin's % keeps the sign of the left operand, so a negative remainder is lifted into range:
    // x = -100 with width 1080 stays -100, then becomes 980.
    if (tempLocation[0] < 0) {
        tempLocation[0] = tempLocation[0] + verticalMaxY
    }

    if (tempLocation[1] < 0) {
        tempLocation[1] = tempLocation[1] + heightMaxY
    }

    // An unmeasured view has zero measured size and yields an empty rectangle.
    val rect = Rect()
    rect.set(
        tempLocation[0],
        tempLocation[1],
        tempLocation[0] + view.measuredWidth,
        tempLocation[1] + view.measuredHeight
    )
    // Makes the rectangle relative to the point (offsetX, offsetY).
    rect.offset(-offsetX, -offsetY)
    return rect
}

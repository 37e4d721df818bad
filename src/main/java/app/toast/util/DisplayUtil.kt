/*
 * Formats floats and converts dp to pixels using the system display density.
 */
package app.toast.util

import android.content.res.Resources

import app.guard.text.codec.core.StringCodec

import kotlin.math.roundToInt

object DisplayUtil {
    fun formatFloat(d: Float, n: Int): String {
        val s = StringCodec.decode(byteArrayOf(), 106) + n + ""
        return String.format(s, d)
    }

    /**
     * 根据手机分辨率从dp转成px
     * @param dpValue dp值
     * @return px值
     */
    fun dpToPx(dpValue: Float):Int{
        val scale = Resources.getSystem().displayMetrics.density
        // For example, 10dp at density 2.75 is 27.5, which rounds to 28px.
        return (dpValue * scale).roundToInt()
    }
}

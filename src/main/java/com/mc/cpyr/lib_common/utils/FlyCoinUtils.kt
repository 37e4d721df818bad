/*
 * Animates coin images, one per count, from one view's window position to another's, each starting
 * 100 ms after the one before. Each coin removes itself on landing, and the callback runs once,
 * after the last coin lands.
 */
package com.mc.cpyr.lib_common.utils

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/** Flies [count] coin icons from [from] to [to] inside [container], then runs [end]. */
object FlyCoinUtils {
    @JvmStatic fun fly(container: ViewGroup, from: View, to: View, count: Int, end: () -> Unit) {
        val start = IntArray(2).also { from.getLocationInWindow(it) }
        val target = IntArray(2).also { to.getLocationInWindow(it) }
        // Counts coins still in flight; with count 0 no coin is made and end never runs.
        var left = count
        repeat(count) { i ->
            val coin = ImageView(container.context).apply {
                setImageResource(android.R.drawable.star_on)
                x = start[0].toFloat()
                y = start[1].toFloat()
            }
            container.addView(coin)
            // Coin i waits i*100 ms and then flies for 500 ms, so with count 3 the last coin lands
            // at 700 ms.
            coin.animate().x(target[0].toFloat()).y(target[1].toFloat()).setStartDelay(i * 100L).setDuration(500L)
                .withEndAction {
                    container.removeView(coin)
                    if (--left == 0) end()
                }
        }
    }
}

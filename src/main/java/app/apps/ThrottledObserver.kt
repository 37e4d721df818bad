/*
 * Base observer that forwards a change to onNotify only when at least 2 s have passed since the
 * last forwarded one.
 */
package app.apps

import androidx.lifecycle.Observer
import app.feature.check.ForceShowRouter
import ooO0OoOo.oOO00oO0.O00000O_2
import kotlin.math.abs

abstract class ThrottledObserver<T> : Observer<T> {
    /**
     * Starts at 0, so the first change is always forwarded.
     */
    @JvmField
    var lastNotifyTime: Long = 0

    // Changes arriving within 2 s of the last delivered one are only logged.
    override fun onChanged(value: T) {
        // Because of abs, a change also gets through when the clock has moved back by 2 s or more.
        if (abs(System.currentTimeMillis() - lastNotifyTime) >= 2000L) {
            onNotify(value)
            // Stamped after onNotify returns, so the window runs from the end of delivery and is
            // not renewed if onNotify throws.
            lastNotifyTime = System.currentTimeMillis()
        } else {
            ForceShowRouter.createHelper().log(O00000O_2.o0O0oOo0(byteArrayOf(),153) + value)
        }
    }

    abstract fun onNotify(value: T)
}

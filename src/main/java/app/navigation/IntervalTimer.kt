package app.navigation

import android.os.SystemClock
import kotlin.math.abs
import kotlin.math.max

class IntervalTimer {
    @JvmField
    var lastTimestamp: Long = 0

    fun mark(): Long {
        lastTimestamp = SystemClock.elapsedRealtime()
        return lastTimestamp
    }

    /**
     * Returns -1 while no more than [intervalMs] has passed since the last mark.
     * Otherwise marks again and returns the time that had passed (0 if there was no mark).
     */
    fun getRemainingWait(intervalMs: Long): Long {
        val elapsed = getElapsedSinceMark()
        if (elapsed == -1L || elapsed > intervalMs) {
            mark()
            return max(elapsed, 0L)
        } else {
            return -1L
        }
    }

    fun getElapsedSinceMark(): Long {
        if (lastTimestamp == 0L) return -1L
        return abs(lastTimestamp - SystemClock.elapsedRealtime())
    }
}

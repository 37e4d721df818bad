/*
 * Decides whether more than a set number of seconds separates the current time from a given start
 * time in milliseconds, for use as an RxJava mapping function. While the delay has not yet passed,
 * it logs the configured delay and the elapsed seconds.
 */
package app.trigger.ta

import io.reactivex.rxjava3.functions.Function
import util.strings.StringDecoder
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.text.TextDecoder
import kotlin.math.abs

class DelayPredicate(private val delaySeconds: Long) : Function<Long, Boolean> {

    override fun apply(appStartTime: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        // abs makes a start time in the future count the same as one in the past. Integer division
        // truncates, so with a delay of 10 a gap of 10999 ms gives 10 seconds, and 10 > 10 is
        // false.
        val timeDifferenceSeconds = abs(currentTime - appStartTime) / 1000
        val hasExceededDelay = timeDifferenceSeconds > delaySeconds

        if (!hasExceededDelay) {
            LoggerFactory.getLogger(StringDecoder.decode(byteArrayOf(), 232)).log(
                "${decodeChained(byteArrayOf(), 7, 88)}${StringDecoder.decode(byteArrayOf(), 152)}$delaySeconds${
                    TextDecoder.decode(byteArrayOf(), 76)
                }$timeDifferenceSeconds]"
            )
        }

        return hasExceededDelay
    }
}

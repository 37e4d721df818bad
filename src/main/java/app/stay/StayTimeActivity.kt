/*
 * Activity base that reports stay time: it sends two tracking events on creation, records the
 * start time, and on destroy reports the elapsed seconds as one of five buckets.
 */
package app.stay

import android.os.Bundle

import kotlin.math.abs

import app.apps.Tracker

import app.swipeback.BaseSwipeActivity

import androidx.lifecycle.lifecycleScope

import support.strings.StringDecoder
import core.text.codec.impl.bytes.TextDecoder

class StayTimeActivity : BaseSwipeActivity() {

    var startTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tracker.trackEvent(TextDecoder.decode(byteArrayOf(), 3))
        // Runs once the lifecycle is at least CREATED and is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launchWhenCreated {
            Tracker.trackEvent(StringDecoder.decode(byteArrayOf(), 104))
        }
        startTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        // startTime is earlier, so abs yields elapsed milliseconds; integer division truncates,
        // e.g. 9999 ms gives 9 (bucket 10), 10000 ms gives 10 (bucket 30).
        val abs =
            abs((startTime - System.currentTimeMillis())) / 1000
        // report the stay time in seconds, rounded up to a bucket
        val grade = when (abs) {
            in Long.MIN_VALUE..9 -> 10
            in 10..29 -> 30
            in 30..59 -> 60
            in 60..179 -> 180
            else -> 300
        }
        Tracker.trackEventWithParams(
            StringDecoder.decode(byteArrayOf(), 144), mapOf(
                TextDecoder.decode(byteArrayOf(), 81) to grade.toString()
            )
        )
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }


}

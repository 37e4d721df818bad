/*
 * Turns a tracking switch on or off according to how far the current time is into the hour, using
 * a configured float as the enabled share of each hour. subscribe reads the switch and wants it on
 * while the seconds elapsed in the hour are below that share of 3600, and off afterwards. It
 * writes the switch only when the current state differs. timeoutFor gives the milliseconds until
 * the next on/off boundary. isEnabled reports whether the clamped share lies strictly between 0
 * and 1.
 */
package app.core.config.log.window

import app.ad.core.handlers.AbstractFlags
import app.log.info
import app.storage.AppHolder
import app.storage.FragmentLogTag
import app.analyse.factory.AnalyseFactory
import app.ads.config.FloatConfig
import app.util.text.codec.impl.TextDecoder
import java.util.Calendar
import text.codec.StringDecoder

class RefreshScheduler : AbstractFlags() {

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 1)
        }
    }

    /**
     * A share of 0 keeps the wanted state off all hour and 1 keeps it on, so neither counts as
     * enabled.
     */
    override fun isEnabled() = dayFraction.let { it > 0f && it < 1f }

    /**
     * Reads the unclamped config value. Example: 0.5 gives 1800 s, and at minute 10 (600 s) the
     * result is 1200 s, returned as 1,200,000 ms. At minute 40 (2400 s) the boundary has passed,
     * so it waits the 1200 s left to the top of the hour.
     */
    override fun timeoutFor(delayScale: Int): Long {
        val fraction = FloatConfig.instance.getFloat()
        val totalSeconds = (fraction * 60 * 60).toInt()
        val currentOfHour = secondsOfHour
        val endOfHour = if (totalSeconds > currentOfHour) totalSeconds - currentOfHour else 60 * 60 - currentOfHour
        FragmentLogTag.info(
            StringDecoder.decode(byteArrayOf(), 197),
            TextDecoder.decode(byteArrayOf(), 48) + fraction +
                StringDecoder.decode(byteArrayOf(), 42) + totalSeconds +
                StringDecoder.decode(byteArrayOf(), 223) + currentOfHour +
                TextDecoder.decode(byteArrayOf(), 1) + endOfHour
        )
        return endOfHour * 1000L
    }

    /**
     * Clamps the configured value to 0..1, so the thresholds derived from it stay within one hour.
     */
    val dayFraction: Float
        get() {
            val fraction: Float = FloatConfig.instance.getFloat()
            return when {
                fraction < .0f -> .0f
                fraction > 1f -> 1f
                else -> fraction
            }
        }

    override suspend fun subscribe(): Boolean {
        val factory = AnalyseFactory.current()
        val context = AppHolder.context
        // A failure reading the switch counts as disabled.
        val rawEnable = try {
            factory.trackingSwitch.isEnabled(context)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        FragmentLogTag.info(StringDecoder.decode(byteArrayOf(), 46), StringDecoder.decode(byteArrayOf(), 150) + rawEnable)
        val fraction = dayFraction
        val totalSeconds = (fraction * 60 * 60).toInt()
        // Example: share 0.25 gives 900 s, so the switch is wanted on from 0:00 through 14:59 and
        // off from 15:00.
        val toEnable = totalSeconds > secondsOfHour
        FragmentLogTag.info(
            TextDecoder.decode(byteArrayOf(), 139),
            StringDecoder.decode(byteArrayOf(), 223) + rawEnable + StringDecoder.decode(byteArrayOf(), 240) + toEnable
        )
        // Yields true only when a write was needed and succeeded; an unchanged state or a throwing
        // setEnabled both yield false.
        val updateSuccess = if (rawEnable != toEnable) {
            val switchFactory = AnalyseFactory.current()
            val switchContext = AppHolder.context
            try {
                switchFactory.trackingSwitch.setEnabled(switchContext, toEnable)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }.also { FragmentLogTag.info(TextDecoder.decode(byteArrayOf(), 171), TextDecoder.decode(byteArrayOf(), 84) + it) }
        } else false
        FragmentLogTag.info(TextDecoder.decode(byteArrayOf(), 139), TextDecoder.decode(byteArrayOf(), 153) + updateSuccess)
        return updateSuccess
    }

    /**
     * Seconds since the start of the current hour, 0 to 3599, taken from a Calendar in the default
     * time zone.
     */
    val secondsOfHour: Int get() = Calendar.getInstance().let { it[Calendar.MINUTE] * 60 + it[Calendar.SECOND] }

}

/*
 * Maps a stored millisecond timestamp to whether more than a threshold of seconds has passed since
 * it, for use as an RxJava mapping step, logging both numbers when not.
 */
package home.trigger.env

import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs
import support.text.StringDecoder

internal class ElapsedCheck(
    private val thresholdSeconds: Long,
) : Function<Long, Boolean> {

    override fun apply(mediaUrl: Long): Boolean {
        // abs counts future timestamps like past ones; division truncates, so 1999 ms gives 1
        // second.
        val duration = abs(System.currentTimeMillis() - mediaUrl) / 1000L
        // Strictly greater: a threshold of 60 with 60 elapsed seconds returns false.
        val result = duration > thresholdSeconds
        if (!result) {
            // Decodes the obfuscated log prefix in place.
            val bytes = byteArrayOf()
            for (i in 9 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 0xDE).toByte()
            HomeEnv.storage.log(buildString {
                append(String(bytes, Charsets.UTF_8))
                append(StringDecoder.decode(byteArrayOf(), 103))
                append(thresholdSeconds)
                append(StringDecoder.decode(byteArrayOf(), 157))
                append(duration)
                append("]")
            })
        }
        return result
    }
}

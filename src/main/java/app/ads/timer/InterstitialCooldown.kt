/*
 * Drives repeated config requests: subscribe asks AppConfigManager for config, reset bumps the
 * companion-wide launchCount whatever the result, and timeoutFor derives the delay from a stored
 * last time and a seconds setting in the ad params.
 */
package app.ads.timer

import app.ad.core.handlers.AbstractFlags
import app.storage.PrefsStore
import app.ads.config.AdParamsHolder
import app.config.model.AppConfigManager
import app.settings.DefaultSettings
import app.log.info
import app.strings.decode.StringDecoderA
import util.text.StringDecoder

class InterstitialCooldown : AbstractFlags() {

    override suspend fun subscribe(): Boolean {
        DefaultSettings.logger.info(
            StringDecoderA.decode(byteArrayOf(), 184),
            StringDecoder.decode(byteArrayOf(), 44) + launchCount
        )
        // The flag is false while launchCount is 0, its starting value, which reset only raises.
        return AppConfigManager.get().requestConfig(launchCount > 0)
    }

    override fun timeoutFor(step: Int): Long {
        val lastTime = PrefsStore.getLong2(StringDecoderA.decode(byteArrayOf(), 57), 0L)
        val currentTime = System.currentTimeMillis()
        val timeoutConfig = AdParamsHolder.getParamsMap()?.get(StringDecoderA.decode(byteArrayOf(), 154)) ?: ""
        val timeoutSeconds = timeoutConfig.toLongOrNull() ?: 21600L
        val timeoutMillis = timeoutSeconds * 1000
        val elapsed = currentTime - lastTime
        // With the 21600 s fallback and 1000000 ms elapsed, 20600000 ms remain; once elapsed
        // passes the full interval, the full interval is returned.
        return if (elapsed > timeoutMillis) timeoutMillis else timeoutMillis - elapsed
    }

    override fun reset(result: Boolean) {
        launchCount++
    }

    companion object {
        /** reset 被调用的次数 */
        @JvmField
        var launchCount = 0

        // 类加载时解码字符串
        init {
            StringDecoderA.decode(byteArrayOf(), 150)
            StringDecoder.decode(byteArrayOf(), 194)
        }
    }
}

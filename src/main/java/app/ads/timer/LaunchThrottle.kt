/*
 * Requests an automatic config fetch while the network is available and spaces the requests by a
 * configurable interval. isEnabled depends on network availability. subscribe logs the launch
 * count and passes whether it is positive to requestAutoConfig. reset raises that count, and
 * timeoutFor works out the wait from a stored request time.
 */
package app.ads.timer

import app.ad.core.handlers.AbstractFlags
import app.ads.config.AdParamsHolder
import app.config.model.AppConfigManager
import app.log.LogHelper
import app.proxy.startup.NetworkCheck
import app.settings.DefaultSettings
import app.storage.PrefsStore
import app.util.text.codec.decoder.TextDecoder
import codec.strings.StringDecoder

class LaunchThrottle : AbstractFlags() {
	override suspend fun subscribe(): Boolean {
		LogHelper.debug(DefaultSettings, TextDecoder.decode(byteArrayOf(), 60), TextDecoder.decode(byteArrayOf(), 42) + launchCount)
		return AppConfigManager.getConfigs().requestAutoConfig(launchCount > 0)
	}

	override fun isEnabled(): Boolean {
		return NetworkCheck.isNetworkAvailable()
	}

	override fun reset(flag: Boolean) {
		// The flag is ignored, so after any reset, later subscribe calls pass true.
		launchCount++
	}

	override fun timeoutFor(attempt: Int): Long {
		val lastRequest = PrefsStore.getLong2(TextDecoder.decode(byteArrayOf(), 240), 0L)
		val now = System.currentTimeMillis()
		// read interval by name; default 6h
		val intervalKey = TextDecoder.decode(byteArrayOf(), 71)
		val raw = AdParamsHolder.instance.getParamsMap()?.get(intervalKey) ?: ""
		// A missing or non-numeric value falls back to DEFAULT_INTERVAL_SEC. The value is in
		// seconds, so 21600 becomes 21,600,000 ms.
		val intervalMs = (raw.toLongOrNull() ?: DEFAULT_INTERVAL_SEC) * 1000L
		val delta = now - lastRequest
		// Example: 600,000 ms since the last request leaves 21,000,000 ms to wait, and a delta
		// above the interval waits a full interval.
		return if (delta <= intervalMs) intervalMs - delta else intervalMs
	}

	companion object {
		init {
			StringDecoder.decode(byteArrayOf(), 159)
			TextDecoder.decode(byteArrayOf(), 205)
		}

		private const val DEFAULT_INTERVAL_SEC = 21600L

		// Counts resets; a positive value is passed on to the auto config request
		@JvmField
		var launchCount: Int = 0
	}

}

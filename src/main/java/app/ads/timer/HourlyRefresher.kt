/*
 * Reloads the app config at most once an hour. subscribe checks the time since the stored refresh
 * timestamp, then releases and restarts the config. timeoutFor returns the wait until the hour is
 * up.
 */
package app.ads.timer

import app.ad.core.handlers.AbstractFlags
import app.bootstrap.AppBootstrap
import app.storage.PrefsStore
import app.util.text.codec.decoder.TextDecoder
import codec.strings.StringDecoder

class HourlyRefresher : AbstractFlags() {
	override suspend fun subscribe(): Boolean {
		// 3600000 ms = one hour since the last refresh
		if (System.currentTimeMillis() - lastRefreshTime() >= 3600000L) {
			// Without an initialized bootstrap nothing is reloaded or stored, so the hour check
			// runs again next time; subscribe returns true either way.
			if (AppBootstrap.initialized) {
				AppBootstrap.appConfig.release()
				AppBootstrap.appConfig.restart()
				PrefsStore.putValue(StringDecoder.decode(byteArrayOf(), 0), System.currentTimeMillis())
			}
		}
		return true
	}

	override fun timeoutFor(attempt: Int): Long {
		val elapsed = System.currentTimeMillis() - lastRefreshTime()
		// Example: 1,000,000 ms elapsed gives 2,600,000 ms, and any elapsed time of an hour or
		// more gives a full hour.
		return if (elapsed < 3600000L) 3600000L - elapsed else 3600000L
	}

	fun lastRefreshTime(): Long {
		return PrefsStore.getLong2(StringDecoder.decode(byteArrayOf(), 157), 0L)
	}

	companion object {
		init {
			StringDecoder.decode(byteArrayOf(), 170)
			TextDecoder.decode(byteArrayOf(), 31)
		}
	}

}

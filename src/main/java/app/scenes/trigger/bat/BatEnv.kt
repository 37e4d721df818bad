/*
 * Gates two kinds of shows, bat and pc, by the time since each was last shown. Each kind has a
 * lazily built CountLimitRecorder. The recorder is wired with a config class, which fixes a cap of
 * 50 and reads its interval from remote config. It also gets a key class that points its storage
 * hooks at the key constants at the top. BatStrategy and PcStrategy read the last show time from
 * CacheHolder, and checkIntervalPassed checks both against one shared trigger interval, throwing
 * for the first kind still too recent.
 */
package app.scenes.trigger.bat

import app.ads.config.AdParamsHolder
import app.common.codec.ByteUnscrambler
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.common.core.base.store.record.DisplayRecord
import app.common.core.base.store.record.cache.CacheHolder
import app.deeplink.pool.CountLimitRecorder
import app.text.cipher.KeyedDecoder
import app.text.codec.TextDecoder
import com.tz.gg.pipe.AdsException
import kotlinx.coroutines.rx3.await
import util.strings.ByteStringDecoder

object BatEnv {
    /**
     * These key strings are built once, when the object is initialized, and the key classes below
     * hand them to the recorders as storage names.
     */
    val KEY_COMPARATOR: String = byteArrayOf().let { bytes ->
        ByteUnscrambler.unscramble(bytes, 18)
        String(bytes, Charsets.UTF_8)
    }
    val LoadMoreCallback = byteArrayOf().let { KeyedDecoder.decode(it, 216, it, Charsets.UTF_8) }
    val BAT_TODAY_COUNT_KEY = byteArrayOf().let { KeyedDecoder.decode(it, 183, it, Charsets.UTF_8) }
    val BAT_PENDING_CALLBACK_KEY = byteArrayOf().let { KeyedDecoder.decode(it, 8, it, Charsets.UTF_8) }
    val PENDING_COUNT_RECORD_KEY = byteArrayOf().let { KeyedDecoder.decode(it, 42, it, Charsets.UTF_8) }
    val PC_PENDING_COUNT_KEY = byteArrayOf().let { KeyedDecoder.decode(it, 9, it, Charsets.UTF_8) }
    val PC_LAST_SHOW_TIME_KEY = byteArrayOf().let { KeyedDecoder.decode(it, 236, it, Charsets.UTF_8) }
    val PC_TODAY_COUNT_KEY = byteArrayOf().let { KeyedDecoder.decode(it, 43, it, Charsets.UTF_8) }
    val PC_PENDING_CALLBACK_KEY = byteArrayOf().let { KeyedDecoder.decode(it, 195, it, Charsets.UTF_8) }
    /**
     * Built on first use, together with its logger, the first time the bat side reads its
     * recorder.
     */
    private val batDefaults by lazy {
        CountLimitRecorder(
            BatStrategyDefaults(),
            BatStrategyKeys(),
            LoggerFactory.getLogger(ByteStringDecoder.decode(byteArrayOf(), 154))
        )
    }
    private val pcDefaults by lazy {
        CountLimitRecorder(
            PcStrategyDefaults(),
            PcStrategyKeys(),
            LoggerFactory.getLogger(TextDecoder.decode(byteArrayOf(), 254))
        )
    }

    /**
     * Bat limits: maxCount is fixed at 50, but intervalSeconds is a getter, so each read sees the
     * current remote configB and falls back to 60 when the config or the field is null.
     */
    private class BatStrategyDefaults : CountLimitRecorder.DefaultRecorderConfig() {
        override val maxCount = 50

        override val intervalSeconds: Long get() {
            val config = AdParamsHolder.instance.remoteConfig?.configB
            return config?.batIntervalSeconds ?: 60L
        }

        override val countKey: String = ""
    }

    /**
     * Points each storage hook of the bat recorder at one of the bat key constants, so bat counts
     * and times never share entries with pc ones.
     */
    private class BatStrategyKeys : CountLimitRecorder.SimpleCountRepository() {
        override fun limitKey(): String = BAT_PENDING_CALLBACK_KEY

        override fun dailyCountKey(): String = BAT_TODAY_COUNT_KEY

        override fun displayTimeKey(): String = LoadMoreCallback

        override fun displayCountKey(): String = KEY_COMPARATOR
    }

    /**
     * Same shape as the bat config, but it reads pcIntervalSeconds, so the two kinds can be spaced
     * apart differently.
     */
    private class PcStrategyDefaults : CountLimitRecorder.DefaultRecorderConfig() {
        override val maxCount = 50

        override val intervalSeconds: Long get() {
            val config = AdParamsHolder.instance.remoteConfig?.configB
            return config?.pcIntervalSeconds ?: 60L
        }

        override val countKey: String = ""
    }

    private class PcStrategyKeys : CountLimitRecorder.SimpleCountRepository() {
        override fun limitKey(): String = PC_PENDING_CALLBACK_KEY

        override fun dailyCountKey(): String = PC_TODAY_COUNT_KEY

        override fun displayTimeKey(): String = PC_LAST_SHOW_TIME_KEY

        override fun displayCountKey(): String = PC_PENDING_COUNT_KEY
    }

    /**
     * Throws when the last bat or pc show lies within the configured interval.
     */
    suspend fun checkIntervalPassed() {
        // One window serves both kinds; with no remote value it is 120 * 1000 = 120000 ms.
        val intervalMs =
            (AdParamsHolder.instance.remoteConfig?.configB?.triggerIntervalSeconds ?: 120L) * 1000L

        val batLastTime = batStrategy.getLastShowTime()
        // With abs, a stored time ahead of the clock also counts as recent. A missing time gives
        // 0, so the gap is huge and the check passes. Example: a bat show 30000 ms ago gives 30000
        // < 120000, so it throws.
        if (kotlin.math.abs(System.currentTimeMillis() - batLastTime) < intervalMs) {
            val prefix = TextDecoder.decode(byteArrayOf(), 213)
            val bytes = byteArrayOf()
            // each byte is chained by xor with the one before it
            for (i in 29 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (37 xor bytes[0].toInt()).toByte()
            // Error 1025 carries the decoded text and the window in ms. Bat is checked first, so
            // if both kinds are recent only the bat error is raised.
            throw AdsException(1025, "$prefix${String(bytes, Charsets.UTF_8)} ${intervalMs}")
        }

        val pcLastTime = pcStrategy.getLastShowTime()
        if (kotlin.math.abs(System.currentTimeMillis() - pcLastTime) < intervalMs) {
            val prefix = TextDecoder.decode(byteArrayOf(), 146)
            val bytes = byteArrayOf()
            // each byte is chained by xor with the one before it
            for (i in 14 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (236 xor bytes[0].toInt()).toByte()
            throw AdsException(1025, "$prefix${String(bytes, Charsets.UTF_8)} ${intervalMs}")
        }
    }

    val batStrategy = BatStrategy()

    class BatStrategy {

        suspend fun getLastShowTime(): Long {
            // A null countKey becomes a string. toSingle supplies a new DisplayRecord for that key
            // when nothing is cached, and a null record or time yields 0.
            val key = batDefaults.repository.countKey.orEmpty()
            val highlightInfo = CacheHolder.getInstance().getRecord(key).toSingle(DisplayRecord(key)).await()
            return highlightInfo?.time ?: 0L
        }

        // Suspends until the cache write of the count completes, then returns the same value.
        suspend fun setPendingCount(count: Int): Int {
            CacheHolder.getInstance().setIntEntry(PENDING_COUNT_RECORD_KEY, count).await()
            return count
        }
    }

    val pcStrategy = PcStrategy()

    class PcStrategy {

        // Same lookup as the bat side, but through the pc recorder and its keys.
        suspend fun getLastShowTime(): Long {
            val key = pcDefaults.repository.countKey.orEmpty()
            val highlightInfo = CacheHolder.getInstance().getRecord(key).toSingle(DisplayRecord(key)).await()
            return highlightInfo?.time ?: 0L
        }
    }
}
